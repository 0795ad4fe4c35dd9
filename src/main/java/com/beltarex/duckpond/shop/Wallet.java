/*
 * Keeps the diamond balance in GameRepository, reading it fresh on every call, and reports each
 * change to GameCallbacks.
 */
package com.beltarex.duckpond.shop;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.repository.GameRepository;

public class Wallet {
    private final GameRepository storage;
    private final GameCallbacks stats;

    Wallet(GameRepository storage, GameCallbacks stats) {
        this.storage = storage;
        this.stats = stats;
    }

    public int getGems() {
        return this.storage.getDiamonds();
    }

    public void addGems(int amount) {
        int newDiamonds = this.storage.getDiamonds() + amount;
        this.storage.setDiamonds(newDiamonds);
        stats.onDiamondsEarned(amount);
    }

    /**
     * No floor is applied, so checking the balance with getGems first is left to the caller; for
     * example, 100 minus 150 would be stored as -50.
     */
    public void spendGems(int amount) {
        int newDiamonds = this.storage.getDiamonds() - amount;
        this.storage.setDiamonds(newDiamonds);
        this.stats.onDiamondsSpent(amount);
    }
}
