/*
 * Dagger factory that builds a new Coin2 on each get(), passing the GameAssets its provider
 * supplies at that call; create is a static shortcut for the constructor.
 */
package com.beltarex.duckpond.entity;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.beltarex.duckpond.GameAssets;

public final class CoinFactory2 implements Factory<Coin2> {
  private final Provider<GameAssets> assetsProvider;

  public CoinFactory2(Provider<GameAssets> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  public static CoinFactory2 create(Provider<GameAssets> assetsProvider) {
    return new CoinFactory2(assetsProvider);
  }

  @Override
  public Coin2 get() {
    return new Coin2(assetsProvider.get());
  }
}
