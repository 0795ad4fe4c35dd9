/*
 * Dagger factory that supplies the GameService from a GameModule. Both get() and
 * provideGameService read module.getGameService() on each call. If that returns null, checkNotNull
 * throws a NullPointerException carrying the given message.
 */
package com.beltarex.duckpond.achievement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameServiceProvider implements Factory<GameService> {
  private final GameModule module;

  public GameServiceProvider(GameModule module) {
    this.module = module;
  }

  public static GameServiceProvider create(GameModule module) {
    return new GameServiceProvider(module);
  }

  public static GameService provideGameService(GameModule instance) {
    GameService gameService = instance.getGameService();
    Preconditions.checkNotNull(gameService, "Cannot return null from a non-@Nullable @Provides method");
    return gameService;
  }

  @Override
  public GameService get() {
    return provideGameService(module);
  }
}
