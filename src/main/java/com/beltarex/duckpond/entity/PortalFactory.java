package com.beltarex.duckpond.entity;

import c.c.b_2;
import com.beltarex.duckpond.GameAssets;
import e.a.a_2;

/**
 * Builds a new Portal on every get, taking GameAssets from the provider at that moment.
 */
public final class PortalFactory implements b_2<Portal> {
  private final a_2<GameAssets> assetsProvider;

  public PortalFactory(a_2<GameAssets> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  public static PortalFactory create(a_2<GameAssets> assetsProvider) {
    return new PortalFactory(assetsProvider);
  }

  @Override
  public Portal get() {
    return new Portal(assetsProvider.get());
  }
}
