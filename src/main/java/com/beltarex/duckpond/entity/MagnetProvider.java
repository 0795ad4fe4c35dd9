/*
 * A Dagger factory for Magnet. Each get call fetches a GameAssets and a GameService from its
 * providers and builds a new Magnet with them. create is a static shorthand for the constructor.
 */
package com.beltarex.duckpond.entity;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.achievement.GameService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MagnetProvider implements Factory<Magnet> {
  private final Provider<GameAssets> gameContextProvider;

  private final Provider<GameService> achievementsProvider;

  public MagnetProvider(Provider<GameAssets> gameContextProvider, Provider<GameService> achievementsProvider) {
    this.gameContextProvider = gameContextProvider;
    this.achievementsProvider = achievementsProvider;
  }

  /**
   * A new instance per call; nothing is cached.
   */
  @Override
  public Magnet get() {
    return new Magnet(gameContextProvider.get(), achievementsProvider.get());
  }

  public static MagnetProvider create(Provider<GameAssets> gameContextProvider, Provider<GameService> achievementsProvider) {
    return new MagnetProvider(gameContextProvider, achievementsProvider);
  }
}
