package com.beltarex.duckpond.game;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.repository.GameRepository;

/**
 * Builds a new ScoreCounter on every get(), so two callers never share a counter unless one is
 * cached elsewhere.
 */
public final class ScoreCounterFactory implements c.c.b_2<ScoreCounter> {
  private final e.a.a_2<GameRepository> displayProvider;
  private final e.a.a_2<GameCallbacks> trackerProvider;

  public ScoreCounterFactory(e.a.a_2<GameRepository> displayProvider,
      e.a.a_2<GameCallbacks> trackerProvider) {
    this.displayProvider = displayProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ScoreCounterFactory create(e.a.a_2<GameRepository> displayProvider,
      e.a.a_2<GameCallbacks> trackerProvider) {
    return new ScoreCounterFactory(displayProvider, trackerProvider);
  }

  /**
   * Both providers are resolved anew on each call.
   */
  @Override
  public ScoreCounter get() {
    return new ScoreCounter(displayProvider.get(), trackerProvider.get());
  }
}
