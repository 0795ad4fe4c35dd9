/*
 * Walks the in-level HUD through its states by tapping button regions read from the overlay's
 * groups (tutorial, ready, pause, complete and failed buttons) at their projected places on
 * screen. One test chains completion, the next level, pause, resume, audio off, restart and
 * leaving the level. Others check that the tutorial swallows the corner tap and that restarting a
 * failed level resets its timer.
 */
package com.beltarex.duckpond.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.screen.GroupSelectorScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HudTest extends LevelDriver {

    /** Taps region i of one of the HUD's button groups at its place on screen. */
    void tapRegion(String group, int i) {
        // Looks up the region list by group name on the overlay and indexes it by i, so each
        // test's index follows its group's button order. The four values of the region's bounds go
        // to tapHud.
        com.badlogic.gdx.math.n r = field(((com.badlogic.gdx.utils.a_2<?>) field(field(field(play(), "overlay"), group), "regions")).get(i), "bounds");
        tapHud(r.c, r.d, r.e, r.f);
    }

    void tapCorner() {
        tapScreen(b.a.a.g.b.c() - 5, 5);
    }

    void openFirstLevel() {
        start();
        tap(button("play_button"));
        tap(button("puszta"));
        tap(button("1_level_unlocked"));
    }

    @Test
    public void hudButtonsRunPauseRestartAndLeaveTheLevel() {
        openFirstLevel();
        tapRegion("tutorialButtons", 0);
        tilt(0, 9.8f);
        runUntil(() -> play().getState() == PlayScreen.State.LEVEL_COMPLETED, 5);
        seconds(2);
        // completeButtons[2] goes to the chapter's second level, which opens on its tutorial.
        tapRegion("completeButtons", 2);
        assertEquals(controller().currentGroup.levels.get(1), level());
        assertEquals(PlayScreen.State.TUTORIAL, play().getState());
        tapRegion("tutorialButtons", 0);
        tapCorner();
        assertEquals(PlayScreen.State.PAUSE, play().getState());
        tapRegion("pauseButtons", 0);
        assertEquals(PlayScreen.State.RUNNING, play().getState());
        tapCorner();
        tapRegion("pauseButtons", 3);
        // pauseButtons[3] turns audio off; the stored "audio" flag in "saves" must read false, and
        // the default true applies only when the flag is missing.
        assertFalse(activity.getSharedPreferences("saves", 0).getBoolean("audio", true));
        tapRegion("pauseButtons", 1);
        assertEquals(PlayScreen.State.READY, play().getState());
        tapRegion("readyButtons", 0);
        assertEquals(PlayScreen.State.RUNNING, play().getState());
        SoundManager sounds = field(play(), "sounds");
        // The theme must stay silent even after play resumes from READY.
        assertFalse(((b.a.a.r.e_2) field(sounds, "assetManager")).a(sounds.duckPondTheme).isPlaying());
        tapCorner();
        tapRegion("pauseButtons", 2);
        assertTrue(screen() instanceof GroupSelectorScreen);
    }

    @Test
    public void tutorialTakesEveryTapAndTheFirstLevelNeverPausesFromTheCorner() {
        openFirstLevel();
        // During TUTORIAL the corner tap changes nothing. After the tutorial it still leaves the
        // first level RUNNING instead of pausing it.
        tapCorner();
        assertEquals(PlayScreen.State.TUTORIAL, play().getState());
        tapRegion("tutorialButtons", 0);
        tapCorner();
        assertEquals(PlayScreen.State.RUNNING, play().getState());
    }

    @Test
    public void aFailedLevelRestartsFromItsPanel() {
        openFirstLevel();
        tapRegion("tutorialButtons", 0);
        tilt(0, -9.8f);
        // The wait of 45 covers the 31 plus 11 that LevelControllerTest needs for the same timeout
        // on this level.
        runUntil(() -> play().getState() == PlayScreen.State.LEVEL_FAILED, 45);
        tapRegion("failedButtons", 1);
        assertEquals(PlayScreen.State.READY, play().getState());
        CountdownTimer timer = field(field(play(), "overlay"), "timer");
        // Restarting from failedButtons[1] resets the countdown exactly (delta 0) to the ceiling
        // of the level's scale.
        assertEquals(level().getScale().ceiling, timer.getRemainingTime(), 0);
    }
}
