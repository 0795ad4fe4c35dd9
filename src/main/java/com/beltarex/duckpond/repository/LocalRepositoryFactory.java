/*
 * Builds a LocalRepository from providers of its context, prefs and Gson serializer.
 */
package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.Named;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalRepositoryFactory implements Factory<LocalRepository> {
  /**
   * Providers are kept rather than values, so resolution waits until get.
   */
  private final Provider<Named> contextProvider;

  private final Provider<b.a.a.o> prefsProvider;

  private final Provider<Gson> serializerProvider;

  public LocalRepositoryFactory(Provider<Named> contextProvider,
      Provider<b.a.a.o> prefsProvider, Provider<Gson> serializerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public LocalRepository get() {
    // Every call creates a new LocalRepository with the values the three providers give at that
    // moment.
    return new LocalRepository(contextProvider.get(), prefsProvider.get(), serializerProvider.get());
  }

  public static LocalRepositoryFactory create(Provider<Named> contextProvider,
      Provider<b.a.a.o> prefsProvider, Provider<Gson> serializerProvider) {
    // Static entry point equal to the constructor.
    return new LocalRepositoryFactory(contextProvider, prefsProvider, serializerProvider);
  }
}
