package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.Named;

/**
 * Builds a new LocalRepository on every get(), taking the context, prefs and serializer that its
 * providers return at that moment.
 */
public final class LocalRepositoryFactory implements c.c.b_2<LocalRepository> {
  private final e.a.a_2<Named> contextProvider;

  private final e.a.a_2<b.a.a.o> prefsProvider;

  private final e.a.a_2<b.b.c.e_2> serializerProvider;

  public LocalRepositoryFactory(e.a.a_2<Named> contextProvider,
      e.a.a_2<b.a.a.o> prefsProvider, e.a.a_2<b.b.c.e_2> serializerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public LocalRepository get() {
    return new LocalRepository(contextProvider.get(), prefsProvider.get(), serializerProvider.get());
  }

  public static LocalRepositoryFactory create(e.a.a_2<Named> contextProvider,
      e.a.a_2<b.a.a.o> prefsProvider, e.a.a_2<b.b.c.e_2> serializerProvider) {
    return new LocalRepositoryFactory(contextProvider, prefsProvider, serializerProvider);
  }
}
