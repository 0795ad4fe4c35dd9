/*
 * Dagger factory that builds a new Bridge on each get(), passing the GameAssets its provider
 * supplies at that call; create is a static shortcut for the constructor.
 */
package com.beltarex.duckpond.entity;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.beltarex.duckpond.GameAssets;

public final class BridgeFactory implements Factory<Bridge> {
  private final Provider<GameAssets> assetsProvider;

  public BridgeFactory(Provider<GameAssets> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  public static BridgeFactory create(Provider<GameAssets> assetsProvider) {
    return new BridgeFactory(assetsProvider);
  }

  @Override
  public Bridge get() {
    return new Bridge(assetsProvider.get());
  }
}
