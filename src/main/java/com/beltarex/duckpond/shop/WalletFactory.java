/*
 * Dagger factory that creates a Wallet from a GameRepository provider and a GameCallbacks
 * provider.
 */
package com.beltarex.duckpond.shop;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.repository.GameRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletFactory implements Factory<Wallet> {
    private final Provider<GameRepository> storageProvider;
    private final Provider<GameCallbacks> statsProvider;

    public WalletFactory(Provider<GameRepository> storageProvider, Provider<GameCallbacks> statsProvider) {
        this.storageProvider = storageProvider;
        this.statsProvider = statsProvider;
    }

    /**
     * Only wraps the constructor; the providers are not resolved here.
     */
    public static WalletFactory create(Provider<GameRepository> storageProvider, Provider<GameCallbacks> statsProvider) {
        return new WalletFactory(storageProvider, statsProvider);
    }

    @Override
    public Wallet get() {
        // Returns a new Wallet on each call, but the balance lives in the repository, so wallets
        // sharing one repository see the same balance.
        return new Wallet(storageProvider.get(), statsProvider.get());
    }

}
