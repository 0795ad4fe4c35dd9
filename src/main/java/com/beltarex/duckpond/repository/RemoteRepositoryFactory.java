package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.GameService;

/**
 * Builds a new RemoteRepository on every get(), from the game service and serializer its providers
 * return at that moment.
 */
public final class RemoteRepositoryFactory implements c.c.b_2<RemoteRepository> {
  private final e.a.a_2<GameService> gameServiceProvider;

  private final e.a.a_2<b.b.c.e_2> serializerProvider;

  public RemoteRepositoryFactory(e.a.a_2<GameService> gameServiceProvider,
      e.a.a_2<b.b.c.e_2> serializerProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RemoteRepository get() {
    return new RemoteRepository(gameServiceProvider.get(), serializerProvider.get());
  }

  public static RemoteRepositoryFactory create(e.a.a_2<GameService> gameServiceProvider,
      e.a.a_2<b.b.c.e_2> serializerProvider) {
    return new RemoteRepositoryFactory(gameServiceProvider, serializerProvider);
  }
}
