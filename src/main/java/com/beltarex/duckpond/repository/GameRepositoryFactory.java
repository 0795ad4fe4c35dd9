/*
 * Builds a GameRepository from four providers, resolving each dependency anew on every get call.
 */
package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.GameService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameRepositoryFactory implements Factory<GameRepository> {
  /**
   * Providers, not instances, are kept so each get receives current values.
   */
  private final Provider<b.a.a.o> prefsProvider;

  private final Provider<GameService> sessionProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GameRepositoryFactory(Provider<b.a.a.o> prefsProvider,
      Provider<GameService> sessionProvider, Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GameRepository get() {
    // Each call creates a separate repository, and the GameRepository constructor subscribes to
    // sign-in changes, so every instance loads and holds its own SaveData.
    return new GameRepository(prefsProvider.get(), sessionProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same providers.
   */
  public static GameRepositoryFactory create(Provider<b.a.a.o> prefsProvider,
      Provider<GameService> sessionProvider, Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GameRepositoryFactory(prefsProvider, sessionProvider, localRepositoryProvider, remoteRepositoryProvider);
  }
}
