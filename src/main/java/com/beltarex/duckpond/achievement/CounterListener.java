package com.beltarex.duckpond.achievement;

/**
 * Gameplay events, each stamped with when it happened in milliseconds.
 */
public interface CounterListener {
    void recordJump(int x, int y, long timestampMillis);
    void recordFall(int x, int y, long timestampMillis);
    void recordDive(int x, int y, long timestampMillis);
    void recordCollision(int x, int y, long timestampMillis);
    void recordScore(int score, int multiplier, long timestampMillis);
}
