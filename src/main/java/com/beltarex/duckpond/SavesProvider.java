/*
 * Factory for the b.a.a.o returned by AppModule.provideSavesHandle; a null result fails
 * checkNotNull with the fixed message. Its single DoubleCheck-wrapped instance in
 * GameComponentImpl feeds both LocalRepositoryFactory and GameRepositoryFactory.
 */
package com.beltarex.duckpond;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavesProvider implements Factory<b.a.a.o> {
  private final AppModule module;

  public SavesProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public b.a.a.o get() {
    return provideSavesHandle(module);
  }

  public static SavesProvider create(AppModule module) {
    return new SavesProvider(module);
  }

  public static b.a.a.o provideSavesHandle(AppModule instance) {
      b.a.a.o provided = instance.provideSavesHandle();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
      return provided;
  }
}
