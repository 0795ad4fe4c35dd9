/*
 * Dagger factory that returns a new Coin from each get call, passing the GameAssets its provider
 * yields at that call; the static create only wraps the constructor.
 */
package com.beltarex.duckpond.entity;

import com.beltarex.duckpond.GameAssets;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoinFactory implements Factory<Coin> {
	public CoinFactory(Provider<GameAssets> androidGameDataProvider) {
		this.androidGameDataProvider = androidGameDataProvider;
	}

	@Override
	public Coin get() {
		return new Coin(androidGameDataProvider.get());
	}

	private final Provider<GameAssets> androidGameDataProvider;

	public static CoinFactory create(Provider<GameAssets> androidGameDataProvider) {
		return new CoinFactory(androidGameDataProvider);
	}
}
