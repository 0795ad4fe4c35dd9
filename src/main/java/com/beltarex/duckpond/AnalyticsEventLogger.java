/*
 * Turns each game callback into a Firebase Analytics event: every handler builds a fresh Bundle of
 * parameters and passes it, with a fixed event name, to the FirebaseAnalytics instance given at
 * construction. No other state is kept between calls, so the handlers can be called in any order.
 * Some handlers share one event name and differ only in parameter values. The two spend handlers
 * share spend_virtual_currency, the two earn handlers share earn_virtual_currency, and reports
 * must split these events by the virtual_currency_name parameter.
 */
package com.beltarex.duckpond;

import android.os.Bundle;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.google.firebase.analytics.FirebaseAnalytics;

class AnalyticsEventLogger implements GameCallbacks {

    private FirebaseAnalytics analytics;

    AnalyticsEventLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onChapterUnlocked(int chapterId) {
        Bundle params = new Bundle();
        // The chapter id is sent under the "group" key with a "group_unlocked" event, not under a
        // chapter name; the int is widened to long.
        params.putLong("group", chapterId);
        analytics.logEvent("group_unlocked", params);
    }

    @Override
    public void onScorePosted(int level, int score) {
        Bundle params = new Bundle();
        params.putLong("level", level);
        params.putLong("score", score);
        analytics.logEvent("post_score", params);
    }

    @Override
    public void onScreenShown(ScreenNavigator.Screen screen) {
        Bundle params = new Bundle();
        params.putString("content_type", "screen");
        // screen.name() is the enum constant's declared name, so renaming a Screen constant
        // changes the item_id values that reach analytics.
        params.putString("item_id", screen.name());
        analytics.logEvent("select_content", params);
    }

    @Override
    public void onAmuletUsed(String name) {
        Bundle params = new Bundle();
        params.putString("item_id", name);
        analytics.logEvent("consume_amulet", params);
    }

    @Override
    public void onPurchase(String key, float value, String currencyCode) {
        Bundle params = new Bundle();
        params.putString("transaction_id", key);
        // The float value is widened to double, so float rounding carries over: 0.99f is sent as
        // about 0.9900000095.
        params.putDouble("value", value);
        params.putString("currency", currencyCode);
        analytics.logEvent("ecommerce_purchase", params);
    }

    @Override
    public void onAmuletBought(String itemName, int currentCount) {
        Bundle params = new Bundle();
        params.putString("item_id", itemName);
        // Unlike the other numeric parameters here, count is stored with putInt rather than
        // putLong.
        params.putInt("count", currentCount);
        analytics.logEvent("purchase_amulet", params);
    }

    @Override
    public void onLevelUnlocked(int level) {
        Bundle params = new Bundle();
        params.putLong("level", level);
        analytics.logEvent("level_unlocked", params);
    }

    @Override
    public void onLevelStarted(int level) {
        Bundle params = new Bundle();
        params.putLong("level", level);
        // Uses the same "level" key as onLevelUnlocked; only the event name tells a level start
        // from an unlock.
        analytics.logEvent("level_play", params);
    }

    @Override
    public void onDiamondsSpent(int amount) {
        Bundle params = new Bundle();
        // onDiamondsSpent and onDiamondsEarned report "diamonds"; onCoinsSpent and onCoinsEarned
        // report "coins". Spending and earning differ only by event name.
        params.putString("virtual_currency_name", "diamonds");
        params.putDouble("value", amount);
        analytics.logEvent("spend_virtual_currency", params);
    }

    @Override
    public void onCoinsSpent(int amount) {
        Bundle params = new Bundle();
        params.putString("virtual_currency_name", "coins");
        params.putDouble("value", amount);
        analytics.logEvent("spend_virtual_currency", params);
    }

    @Override
    public void onDiamondsEarned(int amount) {
        Bundle params = new Bundle();
        params.putString("virtual_currency_name", "diamonds");
        params.putDouble("value", amount);
        analytics.logEvent("earn_virtual_currency", params);
    }

    @Override
    public void onCoinsEarned(int amount) {
        Bundle params = new Bundle();
        params.putString("virtual_currency_name", "coins");
        params.putDouble("value", amount);
        analytics.logEvent("earn_virtual_currency", params);
    }
}
