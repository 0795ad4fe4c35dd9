package com.beltarex.duckpond.entity;

import c.c.b_2;
import com.beltarex.duckpond.GameAssets;
import e.a.a_2;

/**
 * Builds a new Bridge on every get, taking GameAssets from the provider at that moment.
 */
public final class BridgeFactory implements b_2<Bridge> {
  private final a_2<GameAssets> assetsProvider;

  public BridgeFactory(a_2<GameAssets> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  public static BridgeFactory create(a_2<GameAssets> assetsProvider) {
    return new BridgeFactory(assetsProvider);
  }

  @Override
  public Bridge get() {
    return new Bridge(assetsProvider.get());
  }
}
