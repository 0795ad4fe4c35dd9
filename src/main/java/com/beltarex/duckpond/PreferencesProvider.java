/*
 * Adapts AppModule.providePreferences to Dagger's Factory interface. Both get() and the static
 * method call the module and throw NullPointerException with the fixed message on a null result.
 * GameComponentImpl wraps create() in DoubleCheck, so the module method runs once.
 */
package com.beltarex.duckpond;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProvider implements Factory<b.a.a.r.e_2> {
  private final AppModule module;

  public PreferencesProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public b.a.a.r.e_2 get() {
    return providePreferences(module);
  }

  public static PreferencesProvider create(AppModule module) {
    return new PreferencesProvider(module);
  }

  public static b.a.a.r.e_2 providePreferences(AppModule instance) {
      b.a.a.r.e_2 provided = instance.providePreferences();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
      return provided;
  }
}
