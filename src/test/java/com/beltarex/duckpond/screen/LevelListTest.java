/*
 * Tests the level list of the first chapter, opened by the puszta button and titled Wingapore.
 * Unlocked levels start play and locked ones ignore taps. The leaderboard button opens
 * leaderboards once signed in, and the bonus level unlocks after a three-feather best on level
 * 101.
 */
package com.beltarex.duckpond.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.game.PlayScreen;
import com.beltarex.duckpond.level.LevelActor;
import com.beltarex.duckpond.repository.GameRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest extends GameDriver {

    /**
     * Needs start() first; it only taps from the main menu into the list.
     */
    private void openWingapore() {
        tap(button("play_button"));
        tap(button("puszta"));
        assertTrue(screen() instanceof GroupSelectorScreen);
    }

    @Test
    public void unlockedLevelStarts() {
        start();
        openWingapore();
        tap(button("1_level_unlocked"));
        assertTrue(screen() instanceof PlayScreen);
    }

    @Test
    public void leaderboardsOpenOnceSignedIn() {
        start();
        signIn(Activity.RESULT_OK);
        openWingapore();
        tap(button("leaderboard_up"));
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void lockedLevelTakesNoTap() {
        start();
        openWingapore();
        tap(button("level_locked"));
        tap(button("bonus_level_locked"));
        assertTrue(screen() instanceof GroupSelectorScreen);
    }

    @Test
    public void bonusLevelOpensOnceEnoughFeathersAreWon() {
        start();
        GameRepository repository = field(game(), "gameRepository");
        // One three-feather best on level 101 is enough to unlock this chapter's bonus level.
        repository.recordBest(101, 1000, 3);
        stop();
        start();
        openWingapore();
        tap(button("bonus_level_unlocked"));
        assertTrue(screen() instanceof PlayScreen);
        // Checks that a level was loaded into the play screen, not only that the screen changed.
        assertTrue(field(field(screen(), "level"), "currentLevel") instanceof LevelActor);
    }
}
