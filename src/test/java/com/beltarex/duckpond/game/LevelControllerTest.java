/*
 * Checks how a level ends through LevelDriver. A level tilted away from its pond passes through
 * RUNNING_TIMEOUT into LEVEL_FAILED without unlocking the next level. Winning both levels of
 * chapter 1 makes chapter 2 leave UNAVAILABLE and unlocks its first level.
 */
package com.beltarex.duckpond.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.level.Chapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelControllerTest extends LevelDriver {

    @Test
    public void levelFailsWhenItsTimeRunsOut() {
        open(1, 0);
        tilt(0, -9.8f);
        runUntil(() -> play().getState() == PlayScreen.State.RUNNING_TIMEOUT, 31);
        // The duck is still in play when the timeout phase starts, and the failure comes only
        // after at least 40 of elapsed level time.
        assertEquals(1, level().ducks.size);
        runUntil(() -> play().getState() == PlayScreen.State.LEVEL_FAILED, 11);
        assertTrue(level().getElapsed() >= 40);
        assertTrue(!controller().currentGroup.levels.get(1).isUnlocked());
    }

    @Test
    public void winningTheLastLevelOfAChapterOpensTheNextChapter() {
        open(1, 0);
        tilt(0, 9.8f);
        runUntil(() -> play().getState() == PlayScreen.State.LEVEL_COMPLETED, 5);
        Chapter next = controller().stages.get(1);
        assertEquals(Chapter.PurchaseState.UNAVAILABLE, next.getState());

        // From the completion panel this tap opens the next level, and the following tap starts it
        // from its tutorial with the same rectangle open() uses.
        tapHud(12.5f, -70f, 25f, 18.825f);
        assertEquals(controller().currentGroup.levels.get(1), level());
        tapHud(-12.5f, -65f, 25f, 18.825f);
        runUntil(() -> play().getState() == PlayScreen.State.LEVEL_COMPLETED, 5);

        assertTrue(next.getState() != Chapter.PurchaseState.UNAVAILABLE);
        assertTrue(next.levels.get(0).isUnlocked());
    }
}
