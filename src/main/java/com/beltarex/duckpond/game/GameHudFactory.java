/*
 * Dagger factory that builds a GameHud from nine providers held as fields. The constructor and the
 * static create() only store the providers, and nothing is resolved until get(). On each get(),
 * seven of the providers are asked for an instance, while the TouchRegionGroup and
 * LevelButtonGroup providers are handed over as they are, so the HUD decides when and how often
 * those two are resolved. Whether two HUDs share a dependency depends on how the providers are
 * scoped, not on this class.
 */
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

public final class GameHudFactory implements Factory<GameHud> {
  private final Provider<SoundManager> soundManagerProvider;
  private final Provider<GameRepository> repositoryProvider;
  private final Provider<GameAssets> assetsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<LevelController> controllerProvider;
  private final Provider<ScoreCounter> scoreCounterProvider;
  /**
   * Passed to GameHud unresolved; this factory never calls get() on it.
   */
  private final Provider<TouchRegionGroup> touchRegionGroupProvider;
  /**
   * Also handed over as a Provider rather than as an instance, like the touch region group above.
   */
  private final Provider<LevelButtonGroup> levelButtonGroupProvider;
  private final Provider<UpgradeInventory> inventoryProvider;

  public GameHudFactory(Provider<SoundManager> soundManagerProvider,
      Provider<GameRepository> repositoryProvider, Provider<GameAssets> assetsProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<LevelController> controllerProvider,
      Provider<ScoreCounter> scoreCounterProvider,
      Provider<TouchRegionGroup> touchRegionGroupProvider,
      Provider<LevelButtonGroup> levelButtonGroupProvider,
      Provider<UpgradeInventory> inventoryProvider) {
    this.soundManagerProvider = soundManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.assetsProvider = assetsProvider;
    this.navigatorProvider = navigatorProvider;
    this.controllerProvider = controllerProvider;
    this.scoreCounterProvider = scoreCounterProvider;
    this.touchRegionGroupProvider = touchRegionGroupProvider;
    this.levelButtonGroupProvider = levelButtonGroupProvider;
    this.inventoryProvider = inventoryProvider;
  }

  public static GameHudFactory create(Provider<SoundManager> soundManagerProvider,
      Provider<GameRepository> repositoryProvider, Provider<GameAssets> assetsProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<LevelController> controllerProvider,
      Provider<ScoreCounter> scoreCounterProvider,
      Provider<TouchRegionGroup> touchRegionGroupProvider,
      Provider<LevelButtonGroup> levelButtonGroupProvider,
      Provider<UpgradeInventory> inventoryProvider) {
    // Same wiring as the constructor; the argument order matches the field order and the order
    // get() relies on.
    return new GameHudFactory(soundManagerProvider, repositoryProvider, assetsProvider,
        navigatorProvider, controllerProvider, scoreCounterProvider, touchRegionGroupProvider,
        levelButtonGroupProvider, inventoryProvider);
  }

  @Override
  public GameHud get() {
    // GameHud gets the TouchRegionGroup and LevelButtonGroup providers themselves, while every
    // other argument is resolved here.
    return new GameHud(soundManagerProvider.get(), repositoryProvider.get(), assetsProvider.get(),
        navigatorProvider.get(), controllerProvider.get(), scoreCounterProvider.get(),
        touchRegionGroupProvider, levelButtonGroupProvider, inventoryProvider.get());
  }
}
