/*
 * Static setters that GameComponentImpl.injectGameMembers uses to write DuckPondGame's four
 * package-private fields. They must live in the same package because those fields have no access
 * modifier. Each one assigns directly, so a later call replaces the earlier value.
 */
package com.beltarex.duckpond;

import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.shop.PurchaseManager;

public final class GameMembersInjector {
  public static void setGameAssets(DuckPondGame instance, GameAssets gameAssets) {
    instance.gameAssets = gameAssets;
  }

  public static void setScreenNavigator(DuckPondGame instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void setGameRepository(DuckPondGame instance, GameRepository gameRepository) {
    instance.gameRepository = gameRepository;
  }

  public static void setPurchaseManager(DuckPondGame instance, PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }
}
