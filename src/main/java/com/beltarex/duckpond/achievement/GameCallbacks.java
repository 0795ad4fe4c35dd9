package com.beltarex.duckpond.achievement;

import com.beltarex.duckpond.navigation.ScreenNavigator;

/**
 * Game events reported by the running game. onTimerTick gives the milliseconds left before game
 * over.
 */
public interface GameCallbacks {
    void onLevelReached(int level);
    void onPositionChanged(int x, int y);
    void onEventTriggered(ScreenNavigator.Screen screen);
    void onMessage(String level);
    void onTextShown(String text, float duration, String followText);
    void onCounterUpdated(String key, int value);
    void onLifeLost(int remainingLives);
    void onScoreAwarded(int score);
    void onDuckFed(int totalCount);
    void onDuckAdded(int totalCount);
    void onTimerTick(int millisecondsUntilGameOver);
    void onGameOver(int score);
}
