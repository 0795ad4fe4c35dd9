/*
 * Builds ScoreCounter objects for Dagger from a repository Provider and a callbacks Provider. Each
 * get() asks both Providers again and returns a new ScoreCounter whose score is 0 until its load()
 * is called, so load() must be called on every instance that needs the stored total. create()
 * matches the constructor.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.repository.GameRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScoreCounterFactory implements Factory<ScoreCounter> {
  private final Provider<GameRepository> displayProvider;
  private final Provider<GameCallbacks> trackerProvider;

  public ScoreCounterFactory(Provider<GameRepository> displayProvider,
      Provider<GameCallbacks> trackerProvider) {
    this.displayProvider = displayProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ScoreCounterFactory create(Provider<GameRepository> displayProvider,
      Provider<GameCallbacks> trackerProvider) {
    return new ScoreCounterFactory(displayProvider, trackerProvider);
  }

  @Override
  public ScoreCounter get() {
    return new ScoreCounter(displayProvider.get(), trackerProvider.get());
  }
}
