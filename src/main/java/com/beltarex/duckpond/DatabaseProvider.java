package com.beltarex.duckpond;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseProvider implements Factory<b.b.c.e_2> {
  private final AppModule module;

  public DatabaseProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(); this class keeps no database instance itself.
   */
  @Override
  public b.b.c.e_2 get() {
    return provideDatabase(module);
  }

  public static DatabaseProvider create(AppModule module) {
    return new DatabaseProvider(module);
  }

  public static b.b.c.e_2 provideDatabase(AppModule instance) {
      b.b.c.e_2 provided = instance.provideDatabase();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
      return provided;
  }
}
