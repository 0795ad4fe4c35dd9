package com.beltarex.duckpond.entity;

import c.c.b_2;
import com.beltarex.duckpond.GameAssets;
import e.a.a_2;

/**
 * Builds a new Coin2 on every get, taking GameAssets from the provider at that moment.
 */
public final class CoinFactory2 implements b_2<Coin2> {
  private final a_2<GameAssets> assetsProvider;

  public CoinFactory2(a_2<GameAssets> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  public static CoinFactory2 create(a_2<GameAssets> assetsProvider) {
    return new CoinFactory2(assetsProvider);
  }

  @Override
  public Coin2 get() {
    return new Coin2(assetsProvider.get());
  }
}
