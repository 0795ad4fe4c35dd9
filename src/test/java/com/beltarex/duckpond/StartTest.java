/*
 * Checks that launching the activity shows PowerGauge first and GameScreen once loading ends, and
 * that coins set in one run survive a stop and a fresh start.
 */
package com.beltarex.duckpond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.hud.PowerGauge;
import com.beltarex.duckpond.screen.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameDriver {

    @Test
    public void loadingOpensTheMenuAndASecondStartFindsTheSave() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        assertTrue(screen() instanceof PowerGauge);
        runUntil(() -> screen() instanceof GameScreen, 10);
        // Loading is expected to report a negative value once GameScreen is up.
        assertTrue(game().gameAssets.updateLoading() < 0);
        game().gameRepository.setCoins(42);
        // The 42 coins must come back after the game is stopped and started again.
        stop();
        start();
        assertEquals(42, game().gameRepository.getCoins());
    }
}
