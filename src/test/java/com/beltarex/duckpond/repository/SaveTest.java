/*
 * Covers the save in the "saves" SharedPreferences and in the cloud. Pause writes values with
 * checksum entries; a value edited, or given another key's checksum, loads as 0 while untouched
 * entries keep their values. When signed in, the save skips local storage and returns only after
 * signing in again.
 */
package com.beltarex.duckpond.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.beltarex.duckpond.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveTest extends GameDriver {

    private GameRepository repo() {
        return field(game(), "gameRepository");
    }

    private SharedPreferences saves() {
        return activity.getSharedPreferences("saves", Context.MODE_PRIVATE);
    }

    @Test
    public void pauseSavesWithChecksumsAndAValueChangedOrMovedFallsBack() {
        start();
        repo().setCoins(42);
        repo().setDiamonds(7);
        repo().recordBest(102, 500, 2);
        // pause alone is enough to write the save, with coins stored as a string.
        controller.pause();
        assertEquals("42", saves().getString("coins", null));
        controller.stop().destroy();
        // coins gets a new value under its old checksum, and diamonds gets coins' old value along
        // with coins' checksum. Both must load as 0, while the best score of 500 on 102 survives.
        saves().edit().putString("coins", "999")
                .putString("diamonds", "42").putString("diamonds_sum", saves().getString("coins_sum", null)).commit();
        start();
        assertEquals(0, repo().getCoins());
        assertEquals(0, repo().getDiamonds());
        assertEquals(500, repo().getBestScore(102));
    }

    @Test
    public void signedInTheSaveGoesToAndComesFromTheCloud() {
        start();
        signIn(Activity.RESULT_OK);
        repo().markLevelDone(101);
        repo().setCoins(42);
        stop();
        // Signed in, stop leaves no local coins, so a fresh start reads 0 until signIn brings back
        // 42 and the done mark on 101.
        assertNull(saves().getString("coins", null));
        start();
        assertEquals(0, repo().getCoins());
        signIn(Activity.RESULT_OK);
        assertEquals(42, repo().getCoins());
        assertTrue(repo().isLevelDone(101));
    }
}
