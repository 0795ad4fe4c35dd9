/*
 * Dagger factory that builds a new Brick on every get call, injecting the GameAssets its provider
 * yields at that moment; create is a static shortcut for the constructor.
 */
package com.beltarex.duckpond.entity;

import com.beltarex.duckpond.GameAssets;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrickFactory implements Factory<Brick> {
	public BrickFactory(Provider<GameAssets> androidGameDataProvider) {
		this.androidGameDataProvider = androidGameDataProvider;
	}

	@Override
	public Brick get() {
		return new Brick(androidGameDataProvider.get());
	}

	private final Provider<GameAssets> androidGameDataProvider;

	public static BrickFactory create(Provider<GameAssets> androidGameDataProvider) {
		return new BrickFactory(androidGameDataProvider);
	}
}
