/*
 * Dagger factory that builds a new Duck on each get call, pulling one GameAssets and one
 * GameService from their providers for that call.
 */
package com.beltarex.duckpond.entity;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.achievement.GameService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DuckFactory implements Factory<Duck> {
	public DuckFactory(Provider<GameAssets> androidGameDataProvider,
			Provider<GameService> gameServiceProvider) {
		this.androidGameDataProvider = androidGameDataProvider;
		this.gameServiceProvider = gameServiceProvider;
	}

	@Override
	public Duck get() {
		return new Duck(androidGameDataProvider.get(), gameServiceProvider.get());
	}

	private final Provider<GameAssets> androidGameDataProvider;
	private final Provider<GameService> gameServiceProvider;

	/**
	 * Static shortcut for the constructor; the providers are stored and not consulted until get
	 * runs.
	 */
	public static DuckFactory create(
			Provider<GameAssets> androidGameDataProvider,
			Provider<GameService> gameServiceProvider) {
		return new DuckFactory(androidGameDataProvider, gameServiceProvider);
	}
}
