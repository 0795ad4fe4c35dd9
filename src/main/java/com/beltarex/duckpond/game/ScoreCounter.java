/*
 * Keeps a coin total in memory, writes the new total to GameRepository.setCoins after every change
 * and reports the changed amount to GameCallbacks. load() copies the stored total in, and before
 * it runs the in-memory total starts at 0.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.repository.GameRepository;

public class ScoreCounter {

    private final GameRepository display;
    private final GameCallbacks tracker;
    private int score;

    ScoreCounter(GameRepository display, GameCallbacks tracker) {
        this.display = display;
        this.tracker = tracker;
    }

    public int getScore() {
        return score;
    }

    public void addScore(int total) {
        score += total;
        display.setCoins(score);

        tracker.onCoinsEarned(total);
    }

    public void load() {
        score = display.getCoins();
    }

    /**
     * There is no lower bound: 10 minus 15 leaves -5, which is also written out, and the tracker
     * receives 15 rather than the new total.
     */
    public void removeScore(int total) {
        score -= total;
        display.setCoins(score);

        tracker.onCoinsSpent(total);
    }
}
