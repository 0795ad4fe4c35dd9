/*
 * Dagger factory that builds a PurchaseManager from a Wallet and GameCallbacks supplied by
 * providers.
 */
package com.beltarex.duckpond.shop;

import com.beltarex.duckpond.achievement.GameCallbacks;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseManagerFactory implements Factory<PurchaseManager> {
    private final Provider<Wallet> walletProvider;
    private final Provider<GameCallbacks> achievementsProvider;

    public PurchaseManagerFactory(Provider<Wallet> walletProvider, Provider<GameCallbacks> achievementsProvider) {
        this.walletProvider = walletProvider;
        this.achievementsProvider = achievementsProvider;
    }

    public static PurchaseManagerFactory create(Provider<Wallet> walletProvider, Provider<GameCallbacks> achievementsProvider){
        return new PurchaseManagerFactory(walletProvider, achievementsProvider);
    }

    @Override
    public PurchaseManager get() {
        // Each call asks both providers and creates a new PurchaseManager, and with it a new
        // listener and result subject; nothing is cached here.
        return new PurchaseManager(walletProvider.get(), achievementsProvider.get());
    }
}
