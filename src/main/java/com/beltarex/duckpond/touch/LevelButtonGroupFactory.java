/*
 * Supplies LevelButtonGroups for Dagger. The GameAssets and SoundManager providers are read on
 * each get(), but the LevelButton provider is passed through unresolved, so the group can ask it
 * for a button on every add() call.
 */
package com.beltarex.duckpond.touch;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LevelButtonGroupFactory implements Factory<LevelButtonGroup> {
  private final Provider<GameAssets> gameProvider;
  private final Provider<SoundManager> statsProvider;
  private final Provider<LevelButton> buttonProvider;

  public LevelButtonGroupFactory(
      Provider<GameAssets> gameProvider,
      Provider<SoundManager> statsProvider,
      Provider<LevelButton> buttonProvider) {
    this.gameProvider = gameProvider;
    // statsProvider is the SoundManager source for the group's press and release sounds.
    this.statsProvider = statsProvider;
    this.buttonProvider = buttonProvider;
  }

  public static LevelButtonGroupFactory create(
      Provider<GameAssets> gameProvider,
      Provider<SoundManager> statsProvider,
      Provider<LevelButton> buttonProvider) {
    return new LevelButtonGroupFactory(
        gameProvider, statsProvider, buttonProvider);
  }

  @Override
  public LevelButtonGroup get() {
    return new LevelButtonGroup(
        gameProvider.get(),
        statsProvider.get(),
        buttonProvider);
  }
}
