package com.beltarex.duckpond.game;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.touch.LevelButtonGroup;
import com.beltarex.duckpond.touch.TouchRegionGroup;

/**
 * Despite its name, this produces GameHud instances. Field names do not match their types
 * (scoreProvider supplies GameAssets), so read the generic type to see what each provider gives.
 */
public final class LevelUiFactory implements c.c.b_2<GameHud> {
  private final e.a.a_2<SoundManager> soundsProvider;
  private final e.a.a_2<GameRepository> displayProvider;
  private final e.a.a_2<GameAssets> scoreProvider;
  private final e.a.a_2<ScreenNavigator> dataProvider;
  private final e.a.a_2<LevelController> levelProvider;
  private final e.a.a_2<ScoreCounter> scoreCounterProvider;
  private final e.a.a_2<TouchRegionGroup> fontProvider;
  private final e.a.a_2<LevelButtonGroup> textureProvider;
  private final e.a.a_2<UpgradeInventory> viewProvider;

  public LevelUiFactory(e.a.a_2<SoundManager> soundsProvider,
      e.a.a_2<GameRepository> displayProvider, e.a.a_2<GameAssets> scoreProvider,
      e.a.a_2<ScreenNavigator> dataProvider, e.a.a_2<LevelController> levelProvider,
      e.a.a_2<ScoreCounter> scoreCounterProvider, e.a.a_2<TouchRegionGroup> fontProvider,
      e.a.a_2<LevelButtonGroup> textureProvider, e.a.a_2<UpgradeInventory> viewProvider) {
    this.soundsProvider = soundsProvider;
    this.displayProvider = displayProvider;
    this.scoreProvider = scoreProvider;
    this.dataProvider = dataProvider;
    this.levelProvider = levelProvider;
    this.scoreCounterProvider = scoreCounterProvider;
    this.fontProvider = fontProvider;
    this.textureProvider = textureProvider;
    this.viewProvider = viewProvider;
  }

  public static LevelUiFactory create(e.a.a_2<SoundManager> soundsProvider,
      e.a.a_2<GameRepository> displayProvider, e.a.a_2<GameAssets> scoreProvider,
      e.a.a_2<ScreenNavigator> dataProvider, e.a.a_2<LevelController> levelProvider,
      e.a.a_2<ScoreCounter> scoreCounterProvider, e.a.a_2<TouchRegionGroup> fontProvider,
      e.a.a_2<LevelButtonGroup> textureProvider, e.a.a_2<UpgradeInventory> viewProvider) {
    return new LevelUiFactory(soundsProvider, displayProvider, scoreProvider, dataProvider, levelProvider, scoreCounterProvider, fontProvider, textureProvider, viewProvider);
  }

  @Override
  public GameHud get() {
    // fontProvider and textureProvider are passed as providers, not resolved. GameHud gets the
    // TouchRegionGroup and LevelButtonGroup providers themselves, while every other argument is
    // resolved here.
    return new GameHud(soundsProvider.get(), displayProvider.get(), scoreProvider.get(), dataProvider.get(), levelProvider.get(), scoreCounterProvider.get(), fontProvider, textureProvider, viewProvider.get());
  }
}
