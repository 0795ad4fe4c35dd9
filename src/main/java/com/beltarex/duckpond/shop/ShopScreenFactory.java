package com.beltarex.duckpond.shop;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.navigation.ScreenNavigator;

/**
 * Builds a ShopScreen from seven providers. Each get() returns a new screen.
 */
public final class ShopScreenFactory implements c.c.b_2<ShopScreen> {
    private final e.a.a_2<GameAssets> gameProvider;
    private final e.a.a_2<ScreenNavigator> navigatorProvider;
    private final e.a.a_2<SoundManager> soundProvider;
    private final e.a.a_2<PurchaseManager> catalogProvider;
    private final e.a.a_2<Wallet> walletProvider;
    private final e.a.a_2<UpgradeInventory> inventoryProvider;
    private final e.a.a_2<ScoreCounter> scoreProvider;

    public ShopScreenFactory(
        e.a.a_2<GameAssets> game,
        e.a.a_2<ScreenNavigator> navigator,
        e.a.a_2<SoundManager> sounds,
        e.a.a_2<PurchaseManager> catalog,
        e.a.a_2<Wallet> walletProvider,
        e.a.a_2<UpgradeInventory> storeProvider,
        e.a.a_2<ScoreCounter> wallet
    ) {
        this.gameProvider = game;
        this.navigatorProvider = navigator;
        this.soundProvider = sounds;
        this.catalogProvider = catalog;
        this.walletProvider = walletProvider;
        this.inventoryProvider = storeProvider;
        this.scoreProvider = wallet;
    }

    public static ShopScreenFactory create(
        e.a.a_2<GameAssets> game,
        e.a.a_2<ScreenNavigator> navigator,
        e.a.a_2<SoundManager> sounds,
        e.a.a_2<PurchaseManager> catalog,
        e.a.a_2<Wallet> walletProvider,
        e.a.a_2<UpgradeInventory> storeProvider,
        e.a.a_2<ScoreCounter> wallet
    ) {
        // Equivalent to calling the constructor directly.
        return new ShopScreenFactory(game, navigator, sounds, catalog, walletProvider, storeProvider, wallet);
    }

    @Override
    public ShopScreen get() {
        // Every provider is queried on each call, in constructor order. The ScreenNavigator
        // provider fills the screens parameter and the SoundManager provider fills the field named
        // navigator.
        return new ShopScreen(gameProvider.get(), navigatorProvider.get(), soundProvider.get(),
            catalogProvider.get(), walletProvider.get(), inventoryProvider.get(), scoreProvider.get());
    }
}
