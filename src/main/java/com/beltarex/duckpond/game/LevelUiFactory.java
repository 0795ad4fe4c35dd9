package com.beltarex.duckpond.game;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.touch.LevelButtonGroup;
import com.beltarex.duckpond.touch.TouchRegionGroup;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite its name, this produces GameHud instances. Field names do not match their types
 * (scoreProvider supplies GameAssets), so read the generic type to see what each provider gives.
 */
public final class LevelUiFactory implements Factory<GameHud> {
  private final Provider<SoundManager> soundsProvider;
  private final Provider<GameRepository> displayProvider;
  private final Provider<GameAssets> scoreProvider;
  private final Provider<ScreenNavigator> dataProvider;
  private final Provider<LevelController> levelProvider;
  private final Provider<ScoreCounter> scoreCounterProvider;
  private final Provider<TouchRegionGroup> fontProvider;
  private final Provider<LevelButtonGroup> textureProvider;
  private final Provider<UpgradeInventory> viewProvider;

  public LevelUiFactory(Provider<SoundManager> soundsProvider,
      Provider<GameRepository> displayProvider, Provider<GameAssets> scoreProvider,
      Provider<ScreenNavigator> dataProvider, Provider<LevelController> levelProvider,
      Provider<ScoreCounter> scoreCounterProvider, Provider<TouchRegionGroup> fontProvider,
      Provider<LevelButtonGroup> textureProvider, Provider<UpgradeInventory> viewProvider) {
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

  public static LevelUiFactory create(Provider<SoundManager> soundsProvider,
      Provider<GameRepository> displayProvider, Provider<GameAssets> scoreProvider,
      Provider<ScreenNavigator> dataProvider, Provider<LevelController> levelProvider,
      Provider<ScoreCounter> scoreCounterProvider, Provider<TouchRegionGroup> fontProvider,
      Provider<LevelButtonGroup> textureProvider, Provider<UpgradeInventory> viewProvider) {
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
