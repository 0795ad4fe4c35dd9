/*
 * Dagger factory that supplies the Named source from a GameModule. Both get() and provideName read
 * module.getNameSource() on each call, and checkNotNull throws a NullPointerException when that is
 * null.
 */
package com.beltarex.duckpond.achievement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameProvider implements Factory<Named> {
  private final GameModule module;

  public NameProvider(GameModule module) {
    this.module = module;
  }

  public static NameProvider create(GameModule module) {
    return new NameProvider(module);
  }

  public static Named provideName(GameModule instance) {
    Named nameSource = instance.getNameSource();
    Preconditions.checkNotNull(nameSource, "Cannot return null from a non-@Nullable @Provides method");
    return nameSource;
  }

  @Override
  public Named get() {
    return provideName(module);
  }
}
