/*
 * Dagger factory that builds a new ShopScreen on each get() call, taking one instance from each of
 * seven providers. It shares ShopScreen's package because that constructor is package-private.
 */
package com.beltarex.duckpond.shop;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.navigation.ScreenNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopScreenFactory implements Factory<ShopScreen> {
    private final Provider<GameAssets> gameProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<SoundManager> soundProvider;
    private final Provider<PurchaseManager> catalogProvider;
    private final Provider<Wallet> walletProvider;
    private final Provider<UpgradeInventory> inventoryProvider;
    private final Provider<ScoreCounter> scoreProvider;

    /**
     * The parameter names are not their types: walletProvider supplies the Wallet, storeProvider
     * the UpgradeInventory and wallet the ScoreCounter. Each is stored by position.
     */
    public ShopScreenFactory(
        Provider<GameAssets> game,
        Provider<ScreenNavigator> navigator,
        Provider<SoundManager> sounds,
        Provider<PurchaseManager> catalog,
        Provider<Wallet> walletProvider,
        Provider<UpgradeInventory> storeProvider,
        Provider<ScoreCounter> wallet
    ) {
        this.gameProvider = game;
        this.navigatorProvider = navigator;
        this.soundProvider = sounds;
        this.catalogProvider = catalog;
        this.walletProvider = walletProvider;
        this.inventoryProvider = storeProvider;
        this.scoreProvider = wallet;
    }

    /**
     * Static shortcut that only calls the constructor with the same arguments in the same order.
     */
    public static ShopScreenFactory create(
        Provider<GameAssets> game,
        Provider<ScreenNavigator> navigator,
        Provider<SoundManager> sounds,
        Provider<PurchaseManager> catalog,
        Provider<Wallet> walletProvider,
        Provider<UpgradeInventory> storeProvider,
        Provider<ScoreCounter> wallet
    ) {
        return new ShopScreenFactory(game, navigator, sounds, catalog, walletProvider, storeProvider, wallet);
    }

    @Override
    public ShopScreen get() {
        // Arguments map by position onto ShopScreen's constructor: walletProvider fills
        // diamondWallet, inventoryProvider fills coinStore and scoreProvider fills coinWallet.
        // Whether instances are shared depends on the providers, not on this method.
        return new ShopScreen(gameProvider.get(), navigatorProvider.get(), soundProvider.get(),
            catalogProvider.get(), walletProvider.get(), inventoryProvider.get(), scoreProvider.get());
    }
}
