/*
 * Tests the extras screen opened from the main menu: the sound toggle, leaderboards and
 * achievements, the support link and back. The sound test reads the menu music through the
 * screen's sound manager to see whether it plays. It restarts in between to check that the off
 * setting was stored.
 */
package com.beltarex.duckpond.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.repository.GameRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest extends GameDriver {

    private void openExtras() {
        start();
        tap(button("imp_extra"));
        // MenuScreen is the extras screen; the main menu is GameScreen.
        assertTrue(screen() instanceof MenuScreen);
    }

    @Test
    public void soundToggleSavesTheSettingAndStopsOrResumesTheMusic() {
        openExtras();
        assertTrue(menuMusic().isPlaying());
        // audio_off toggles: the first tap turns sound off, and the second, after the restart,
        // turns it back on.
        tap(button("audio_off"));
        assertFalse(((GameRepository) field(screen(), "repository")).isAudioEnabled());
        assertFalse(menuMusic().isPlaying());

        stop();
        openExtras();
        assertFalse(menuMusic().isPlaying());
        tap(button("audio_off"));
        assertTrue(((GameRepository) field(screen(), "repository")).isAudioEnabled());
        assertTrue(menuMusic().isPlaying());
    }

    /**
     * Gets the loaded menu music from the asset manager, which throws if it was never loaded.
     */
    private b.a.a.s.a_2 menuMusic() {
        SoundManager sounds = field(screen(), "soundManager");
        return ((b.a.a.r.e_2) field(sounds, "assetManager")).a(sounds.ostMenu);
    }

    @Test
    public void leaderboardsAndAchievementsSignInFirstThenOpen() {
        openExtras();
        ShadowActivity shadow = shadowOf(activity);
        // Cleared so the checks below see only intents started by these taps.
        shadow.clearNextStartedActivities();
        tap(button("leaderboard"));
        // Before sign-in the tap starts the sign-in activity for a result instead of the
        // leaderboards.
        assertEquals(b.b.b.a.a.a_2.ACTION_SIGN_IN, shadow.peekNextStartedActivityForResult().intent.getAction());
        signIn(Activity.RESULT_OK);

        tap(button("leaderboard"));
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", shadow.getNextStartedActivity().getAction());
        tap(button("achievement_up"));
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void messengerLinkFallsBackToTheWeb() {
        openExtras();
        browserFor("http://m.me/example-page");
        tap(button("btn_support_up"));
        assertEquals("http://m.me/example-page", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backReturnsToTheMenu() {
        openExtras();
        tap(button("back_button"));
        assertTrue(screen() instanceof GameScreen);
    }
}
