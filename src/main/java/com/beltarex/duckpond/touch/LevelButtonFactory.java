/*
 * Supplies LevelButtons for Dagger, constructing a new one on each get() from the current
 * GameAssets and UpgradeInventory provider values; create(...) is a static equivalent of the
 * constructor.
 */
package com.beltarex.duckpond.touch;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.shop.UpgradeInventory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LevelButtonFactory implements Factory<LevelButton> {
  private final Provider<GameAssets> gameProvider;
  private final Provider<UpgradeInventory> feedbackProvider;

  public LevelButtonFactory(
      Provider<GameAssets> gameProvider,
      Provider<UpgradeInventory> feedbackProvider) {
    this.gameProvider = gameProvider;
    this.feedbackProvider = feedbackProvider;
  }

  public static LevelButtonFactory create(
      Provider<GameAssets> gameProvider,
      Provider<UpgradeInventory> feedbackProvider) {
    return new LevelButtonFactory(gameProvider, feedbackProvider);
  }

  /**
   * Returned buttons are not set up yet; LevelButtonGroup.add calls setUp on them before use.
   */
  @Override
  public LevelButton get() {
    return new LevelButton(gameProvider.get(), feedbackProvider.get());
  }
}
