/*
 * Dagger factory that supplies GameCallbacks from a GameModule. Both get() and the static
 * provideCallbacks read module.getCallbacks() on each call. If it returns null, checkNotNull
 * throws a NullPointerException with the given message.
 */
package com.beltarex.duckpond.achievement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallbacksProvider implements Factory<GameCallbacks> {
  private final GameModule module;

  public CallbacksProvider(GameModule module) {
    this.module = module;
  }

  public static CallbacksProvider create(GameModule module) {
    return new CallbacksProvider(module);
  }

  public static GameCallbacks provideCallbacks(GameModule instance) {
    GameCallbacks callbacks = instance.getCallbacks();
    Preconditions.checkNotNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
    return callbacks;
  }

  @Override
  public GameCallbacks get() {
    return provideCallbacks(module);
  }
}
