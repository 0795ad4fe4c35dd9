/*
 * Dagger factory that builds a new Portal on each get(), passing the GameAssets its provider
 * supplies at that call; create is a static shortcut for the constructor.
 */
package com.beltarex.duckpond.entity;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.beltarex.duckpond.GameAssets;

public final class PortalFactory implements Factory<Portal> {
  private final Provider<GameAssets> assetsProvider;

  public PortalFactory(Provider<GameAssets> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  public static PortalFactory create(Provider<GameAssets> assetsProvider) {
    return new PortalFactory(assetsProvider);
  }

  @Override
  public Portal get() {
    return new Portal(assetsProvider.get());
  }
}
