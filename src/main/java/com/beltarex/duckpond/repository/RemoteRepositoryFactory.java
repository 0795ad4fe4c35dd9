/*
 * Builds a RemoteRepository from providers of GameService and the Gson serializer.
 */
package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.GameService;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteRepositoryFactory implements Factory<RemoteRepository> {
  /**
   * Providers are stored so resolution waits until get.
   */
  private final Provider<GameService> gameServiceProvider;

  private final Provider<Gson> serializerProvider;

  public RemoteRepositoryFactory(Provider<GameService> gameServiceProvider,
      Provider<Gson> serializerProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RemoteRepository get() {
    // Each call makes a new RemoteRepository with the values the providers give at that moment.
    return new RemoteRepository(gameServiceProvider.get(), serializerProvider.get());
  }

  public static RemoteRepositoryFactory create(Provider<GameService> gameServiceProvider,
      Provider<Gson> serializerProvider) {
    // Static entry point equal to the constructor.
    return new RemoteRepositoryFactory(gameServiceProvider, serializerProvider);
  }
}
