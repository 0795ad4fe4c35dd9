package com.beltarex.duckpond.touch;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.shop.UpgradeInventory;

import e.a.a_2;

public final class LevelButtonFactory implements c.c.b_2<LevelButton> {
  private final a_2<GameAssets> gameProvider;
  private final a_2<UpgradeInventory> feedbackProvider;

  public LevelButtonFactory(
      a_2<GameAssets> gameProvider,
      a_2<UpgradeInventory> feedbackProvider) {
    this.gameProvider = gameProvider;
    this.feedbackProvider = feedbackProvider;
  }

  public static LevelButtonFactory create(
      a_2<GameAssets> gameProvider,
      a_2<UpgradeInventory> feedbackProvider) {
    return new LevelButtonFactory(gameProvider, feedbackProvider);
  }

  @Override
  public LevelButton get() {
    return new LevelButton(gameProvider.get(), feedbackProvider.get());
  }
}
