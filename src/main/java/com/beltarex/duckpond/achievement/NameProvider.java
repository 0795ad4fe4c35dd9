package com.beltarex.duckpond.achievement;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameProvider implements c.c.b_2<Named> {
  private final GameModule module;

  public NameProvider(GameModule module) {
    this.module = module;
  }

  public static NameProvider create(GameModule module) {
    return new NameProvider(module);
  }

  // Being static lets callers use a module directly without building a provider.
  public static Named provideName(GameModule instance) {
    Named nameSource = instance.getNameSource();
    c.c.c_2.a(nameSource, "Cannot return null from a non-@Nullable @Provides method");
    return nameSource;
  }

  @Override
  public Named get() {
    return provideName(module);
  }
}
