/*
 * Receives events from the running game: chapter and level unlocks, level starts, posted scores,
 * shown screens, amulet use and purchases, purchases with order id, price and currency, and
 * diamonds and coins earned or spent.
 */
package com.beltarex.duckpond.achievement;

import com.beltarex.duckpond.navigation.ScreenNavigator;

/**
 * Game events reported by the running game.
 */
public interface GameCallbacks {
    void onChapterUnlocked(int chapterId);
    void onScorePosted(int levelId, int score);
    void onScreenShown(ScreenNavigator.Screen screen);
    void onAmuletUsed(String amuletName);
    void onPurchase(String orderId, float price, String currency);
    void onAmuletBought(String amuletName, int count);
    void onLevelUnlocked(int levelId);
    void onLevelStarted(int levelId);
    void onDiamondsSpent(int amount);
    void onCoinsSpent(int amount);
    void onDiamondsEarned(int amount);
    void onCoinsEarned(int amount);
}
