/*
 * Dagger factory that supplies the CounterListener from a GameModule. Both get() and
 * provideCounters read module.getCounters() on every call. A null value makes checkNotNull throw a
 * NullPointerException with the given message.
 */
package com.beltarex.duckpond.achievement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountersProvider implements Factory<CounterListener> {
  private final GameModule module;

  public CountersProvider(GameModule module) {
    this.module = module;
  }

  public static CountersProvider create(GameModule module) {
    return new CountersProvider(module);
  }

  public static CounterListener provideCounters(GameModule instance) {
    CounterListener counters = instance.getCounters();
    Preconditions.checkNotNull(counters, "Cannot return null from a non-@Nullable @Provides method");
    return counters;
  }

  @Override
  public CounterListener get() {
    return provideCounters(module);
  }
}
