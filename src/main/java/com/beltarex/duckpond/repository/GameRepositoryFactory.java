package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.GameService;

/**
 * Builds a new GameRepository on every get(). Each instance subscribes to sign-in changes in its
 * constructor, so each get() starts its own load.
 */
public final class GameRepositoryFactory implements c.c.b_2<GameRepository> {
  private final e.a.a_2<b.a.a.o> prefsProvider;

  private final e.a.a_2<GameService> sessionProvider;

  private final e.a.a_2<LocalRepository> localRepositoryProvider;

  private final e.a.a_2<RemoteRepository> remoteRepositoryProvider;

  public GameRepositoryFactory(e.a.a_2<b.a.a.o> prefsProvider,
      e.a.a_2<GameService> sessionProvider, e.a.a_2<LocalRepository> localRepositoryProvider,
      e.a.a_2<RemoteRepository> remoteRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GameRepository get() {
    return new GameRepository(prefsProvider.get(), sessionProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static GameRepositoryFactory create(e.a.a_2<b.a.a.o> prefsProvider,
      e.a.a_2<GameService> sessionProvider, e.a.a_2<LocalRepository> localRepositoryProvider,
      e.a.a_2<RemoteRepository> remoteRepositoryProvider) {
    return new GameRepositoryFactory(prefsProvider, sessionProvider, localRepositoryProvider, remoteRepositoryProvider);
  }
}
