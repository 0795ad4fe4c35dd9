package com.beltarex.duckpond.achievement;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountersProvider implements c.c.b_2<CounterListener> {
  private final GameModule module;

  public CountersProvider(GameModule module) {
    this.module = module;
  }

  public static CountersProvider create(GameModule module) {
    return new CountersProvider(module);
  }

  // Being static lets callers use a module directly without building a provider.
  public static CounterListener provideCounters(GameModule instance) {
    CounterListener counters = instance.getCounters();
    c.c.c_2.a(counters, "Cannot return null from a non-@Nullable @Provides method");
    return counters;
  }

  @Override
  public CounterListener get() {
    return provideCounters(module);
  }
}
