/*
 * Adapts AppModule.provideDatabase to Dagger's Factory interface: get() and the static method both
 * call the module and throw NullPointerException with the fixed message when the result is null.
 * GameComponentImpl wraps create() in DoubleCheck, so LocalRepositoryFactory and
 * RemoteRepositoryFactory share one Gson.
 */
package com.beltarex.duckpond;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseProvider implements Factory<Gson> {
  private final AppModule module;

  public DatabaseProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideDatabase(module);
  }

  public static DatabaseProvider create(AppModule module) {
    return new DatabaseProvider(module);
  }

  public static Gson provideDatabase(AppModule instance) {
      Gson provided = instance.provideDatabase();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
      return provided;
  }
}
