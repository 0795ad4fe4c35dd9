/*
 * A Dagger factory for Hoop. Each get call builds a new Hoop from whatever GameAssets and
 * GameService the two providers return at that moment. create is a static shorthand for the
 * constructor.
 */
package com.beltarex.duckpond.entity;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.achievement.GameService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HoopProvider implements Factory<Hoop> {
  private final Provider<GameAssets> gameContextProvider;

  private final Provider<GameService> achievementsProvider;

  public HoopProvider(Provider<GameAssets> gameContextProvider, Provider<GameService> achievementsProvider) {
    this.gameContextProvider = gameContextProvider;
    this.achievementsProvider = achievementsProvider;
  }

  /**
   * The providers are queried on every call, not once at construction.
   */
  @Override
  public Hoop get() {
    return new Hoop(gameContextProvider.get(), achievementsProvider.get());
  }

  public static HoopProvider create(Provider<GameAssets> gameContextProvider, Provider<GameService> achievementsProvider) {
    return new HoopProvider(gameContextProvider, achievementsProvider);
  }
}
