/*
 * Dagger factory that assembles a LevelController from seven providers: ScreenNavigator,
 * ScoreCounter, Wallet, GameCallbacks, CounterListener, GameRepository and UpgradeInventory. The
 * constructor and create() only store the providers. get() resolves each one and passes the
 * results by position. Several provider names do not describe their types, so check the generic
 * types, not the names, when changing the wiring.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.achievement.CounterListener;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.shop.Wallet;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() builds a new LevelController on every call from the seven providers; nothing is cached
 * here.
 */
public final class LevelControllerProvider implements Factory<LevelController> {
  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Despite its name, this supplies the ScoreCounter, which is the second constructor argument.
   */
  private final Provider<ScoreCounter> progressProvider;

  /**
   * Supplies the Wallet, the third argument; the name does not describe the type.
   */
  private final Provider<Wallet> scoresProvider;

  /**
   * Provider names differ from the controller's parameters: scoreProvider feeds records and
   * recordsProvider feeds stats. Only the argument order in get() decides the wiring.
   */
  private final Provider<GameCallbacks> scoreProvider;

  private final Provider<CounterListener> recordsProvider;

  /**
   * Supplies the GameRepository, the sixth argument, whatever its name suggests.
   */
  private final Provider<GameRepository> unlocksProvider;

  private final Provider<UpgradeInventory> inventoryProvider;

  public LevelControllerProvider(
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ScoreCounter> progressProvider,
      Provider<Wallet> scoresProvider,
      Provider<GameCallbacks> scoreProvider,
      Provider<CounterListener> recordsProvider,
      Provider<GameRepository> unlocksProvider,
      Provider<UpgradeInventory> inventoryProvider) {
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
  public static LevelControllerProvider create(
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ScoreCounter> progressProvider,
      Provider<Wallet> scoresProvider,
      Provider<GameCallbacks> scoreProvider,
      Provider<CounterListener> recordsProvider,
      Provider<GameRepository> unlocksProvider,
      Provider<UpgradeInventory> inventoryProvider) {
    return new LevelControllerProvider(
        navigatorProvider,
        progressProvider,
        scoresProvider,
        scoreProvider,
        recordsProvider,
        unlocksProvider,
        inventoryProvider);
  }
}
