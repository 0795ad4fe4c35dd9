package com.beltarex.duckpond.touch;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;

import e.a.a_2;

public final class LevelButtonGroupFactory implements c.c.b_2<LevelButtonGroup> {
  private final a_2<GameAssets> gameProvider;
  private final a_2<SoundManager> statsProvider;
  private final a_2<LevelButton> buttonProvider;

  public LevelButtonGroupFactory(
      a_2<GameAssets> gameProvider,
      a_2<SoundManager> statsProvider,
      a_2<LevelButton> buttonProvider) {
    this.gameProvider = gameProvider;
    this.statsProvider = statsProvider;
    this.buttonProvider = buttonProvider;
  }

  public static LevelButtonGroupFactory create(
      a_2<GameAssets> gameProvider,
      a_2<SoundManager> statsProvider,
      a_2<LevelButton> buttonProvider) {
    return new LevelButtonGroupFactory(
        gameProvider, statsProvider, buttonProvider);
  }

  @Override
  public LevelButtonGroup get() {
    // Passes the button provider itself rather than one instance, so the group can create a new
    // button for each entry it adds.
    return new LevelButtonGroup(
        gameProvider.get(),
        statsProvider.get(),
        buttonProvider);
  }
}
