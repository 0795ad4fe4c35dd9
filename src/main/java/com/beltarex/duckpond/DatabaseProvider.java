package com.beltarex.duckpond;

public final class DatabaseProvider implements c.c.b_2<b.b.c.e_2> {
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
    c.c.c_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
      return provided;
  }
}
