package com.beltarex.duckpond.game;

import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.achievement.CounterListener;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.shop.Wallet;

/**
 * get() builds a new LevelController on every call from the seven providers; nothing is cached
 * here.
 */
public final class LevelControllerFactory implements c.c.b_2<LevelController> {
  private final e.a.a_2<ScreenNavigator> navigatorProvider;

  private final e.a.a_2<ScoreCounter> progressProvider;

  private final e.a.a_2<Wallet> scoresProvider;

  /**
   * Provider names differ from the controller's parameters: scoreProvider feeds records and
   * recordsProvider feeds stats. Only the argument order in get() decides the wiring.
   */
  private final e.a.a_2<GameCallbacks> scoreProvider;

  private final e.a.a_2<CounterListener> recordsProvider;

  private final e.a.a_2<GameRepository> unlocksProvider;

  private final e.a.a_2<UpgradeInventory> inventoryProvider;

  public LevelControllerFactory(
      e.a.a_2<ScreenNavigator> navigatorProvider,
      e.a.a_2<ScoreCounter> progressProvider,
      e.a.a_2<Wallet> scoresProvider,
      e.a.a_2<GameCallbacks> scoreProvider,
      e.a.a_2<CounterListener> recordsProvider,
      e.a.a_2<GameRepository> unlocksProvider,
      e.a.a_2<UpgradeInventory> inventoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.progressProvider = progressProvider;
    this.scoresProvider = scoresProvider;
    this.scoreProvider = scoreProvider;
    this.recordsProvider = recordsProvider;
    this.unlocksProvider = unlocksProvider;
    this.inventoryProvider = inventoryProvider;
  }

  @Override
  public LevelController get() {
    // Every provider's get() is called on each call, in constructor parameter order. Keep this
    // order matched to the LevelController constructor.
    return new LevelController(
        navigatorProvider.get(),
        progressProvider.get(),
        scoresProvider.get(),
        scoreProvider.get(),
        recordsProvider.get(),
        unlocksProvider.get(),
        inventoryProvider.get());
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static LevelControllerFactory create(
      e.a.a_2<ScreenNavigator> navigatorProvider,
      e.a.a_2<ScoreCounter> progressProvider,
      e.a.a_2<Wallet> scoresProvider,
      e.a.a_2<GameCallbacks> scoreProvider,
      e.a.a_2<CounterListener> recordsProvider,
      e.a.a_2<GameRepository> unlocksProvider,
      e.a.a_2<UpgradeInventory> inventoryProvider) {
    return new LevelControllerFactory(
        navigatorProvider,
        progressProvider,
        scoresProvider,
        scoreProvider,
        recordsProvider,
        unlocksProvider,
        inventoryProvider);
  }
}
