/*
 * Dagger factory that assembles an UpgradeInventory from four providers: repository,
 * GameCallbacks, ScoreCounter and GameService.
 */
package com.beltarex.duckpond.shop;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.game.ScoreCounter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpgradeInventoryFactory implements Factory<UpgradeInventory> {
    private final Provider<GameRepository> storageProvider;
    private final Provider<GameCallbacks> achievementsProvider;
    private final Provider<ScoreCounter> currencyProvider;
    private final Provider<GameService> unlocksProvider;

    public UpgradeInventoryFactory(
            Provider<GameRepository> storageProvider, Provider<GameCallbacks> achievementsProvider,
            Provider<ScoreCounter> currencyProvider, Provider<GameService> unlocksProvider) {
        this.storageProvider = storageProvider;
        this.achievementsProvider = achievementsProvider;
        this.currencyProvider = currencyProvider;
        this.unlocksProvider = unlocksProvider;
    }

    /**
     * Only wraps the constructor; the providers are stored and not resolved until get.
     */
    public static UpgradeInventoryFactory create(
            Provider<GameRepository> storageProvider, Provider<GameCallbacks> achievementsProvider,
            Provider<ScoreCounter> currencyProvider, Provider<GameService> unlocksProvider){
        return new UpgradeInventoryFactory(
                storageProvider, achievementsProvider, currencyProvider, unlocksProvider);
    }

    @Override
    public UpgradeInventory get() {
        // Every call resolves all four providers and returns a fresh UpgradeInventory. Its amulet
        // counts start from the built-in defaults rather than from storage until reload is called
        // on it, and two instances from this factory hold separate maps.
        return new UpgradeInventory(storageProvider.get(),
                achievementsProvider.get(),
                currencyProvider.get(),
                unlocksProvider.get());
    }
}
