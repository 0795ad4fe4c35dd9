package com.beltarex.duckpond.achievement;

/**
 * Per-level statistics, each reported with its chapter (world) and level number.
 */
public interface CounterListener {
    void recordEndCoins(int world, int level, long value);
    void recordStartCoins(int world, int level, long value);
    void recordRepetitions(int world, int level, long value);
    void recordEarnedCoins(int world, int level, long value);
    void recordTime(int world, int level, long value);
}
