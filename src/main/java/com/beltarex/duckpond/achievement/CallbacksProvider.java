package com.beltarex.duckpond.achievement;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallbacksProvider implements c.c.b_2<GameCallbacks> {
  private final GameModule module;

  public CallbacksProvider(GameModule module) {
    this.module = module;
  }

  public static CallbacksProvider create(GameModule module) {
    return new CallbacksProvider(module);
  }

  // Being static lets callers use a module directly without building a provider.
  public static GameCallbacks provideCallbacks(GameModule instance) {
    GameCallbacks callbacks = instance.getCallbacks();
    c.c.c_2.a(callbacks, "Cannot return null from a non-@Nullable @Provides method");
    return callbacks;
  }

  @Override
  public GameCallbacks get() {
    return provideCallbacks(module);
  }
}
