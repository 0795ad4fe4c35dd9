package com.beltarex.duckpond.achievement;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameServiceProvider implements c.c.b_2<GameService> {
  private final GameModule module;

  public GameServiceProvider(GameModule module) {
    this.module = module;
  }

  public static GameServiceProvider create(GameModule module) {
    return new GameServiceProvider(module);
  }

  // Being static lets callers use a module directly without building a provider.
  public static GameService provideGameService(GameModule instance) {
    GameService gameService = instance.getGameService();
    c.c.c_2.a(gameService, "Cannot return null from a non-@Nullable @Provides method");
    return gameService;
  }

  @Override
  public GameService get() {
    return provideGameService(module);
  }
}
