/*
 * Reaches the loaded chapters through the play screen's level controller, with GameRepository as
 * the save they write to. The cases cover unlock order and the bonus, chapter completion and its
 * achievement, purchase states, scores and tiers by time, and a stored tier recomputed on load.
 */
package com.beltarex.duckpond.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.badlogic.gdx.utils.Array;
import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.achievement.GameService.Achievement;
import com.beltarex.duckpond.level.Chapter.PurchaseState;
import com.beltarex.duckpond.repository.GameRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chapter and ScoreScale rules on the chapters the running game holds (Wingapore: levels 101, 102, bonus). */
@RunWith(RobolectricTestRunner.class)
public class ChapterTest extends GameDriver {

    private Array<Chapter> chapters() {
        return field(field(DuckPondGame.gameManager.getPlayScreen(), "level"), "stages");
    }

    private GameRepository repo() {
        return field(game(), "gameRepository");
    }

    @Test
    public void nextLevelUnlocksInTurnAndLeadsToTheOpenedBonus() {
        start();
        Chapter first = chapters().get(0);
        PondLevel one = first.levels.get(0), two = first.levels.get(1);
        // nextLevel follows the levels list and gives null after the last regular level. Once
        // checkMilestone is fed a best of 900 with 3 feathers on 101, it gives the bonus after
        // level 102.
        assertSame(two, first.nextLevel(one));
        assertNull(first.nextLevel(two));
        assertFalse(two.isUnlocked());
        first.unlockNext(one);
        assertTrue(two.isUnlocked());
        // unlockNext also writes the save, and it marks 102, the level it unlocked, as done.
        assertTrue(repo().isLevelDone(102));
        repo().recordBest(101, 900, 3);
        first.checkMilestone();
        assertSame(first.milestone, first.nextLevel(two));
    }

    @Test
    public void aChapterCompletesWhenEveryLevelIsOpenAndScored() {
        start();
        signIn(Activity.RESULT_OK);
        Chapter first = chapters().get(0);
        first.levels.get(0).getScale().recordLatest(5);
        // One scored level is not enough: tryComplete needs every level unlocked and with a latest
        // score. Once that holds it also unlocks CHAMPION_OF_WINGAPORE, which is checked through
        // the games client after the sign-in above.
        assertFalse(first.tryComplete());
        first.unlockNext(first.levels.get(0));
        first.levels.get(1).getScale().recordLatest(5);
        assertTrue(first.tryComplete());
        assertTrue(com.google.android.gms.games.c_2.h.isUnlocked(activity, b.b.b.a.a.a_2.LOCAL_PLAYER,
                Achievement.CHAMPION_OF_WINGAPORE.id));
    }

    @Test
    public void onlyAnAvailableChapterIsPurchasedAndTheFreeOneIsOwned() {
        start();
        Chapter second = chapters().get(1);
        assertEquals(PurchaseState.PURCHASED, chapters().get(0).getState());
        // Purchasing an UNAVAILABLE chapter leaves it unchanged. Only after makeAvailable, which
        // is stored as PURCHASABLE for chapter 2, does the purchase give PURCHASED in the save.
        second.purchase();
        assertEquals(PurchaseState.UNAVAILABLE, second.getState());
        second.makeAvailable();
        assertEquals(PurchaseState.PURCHASABLE, repo().getChapterState(2));
        second.purchase();
        assertEquals(PurchaseState.PURCHASED, repo().getChapterState(2));
    }

    @Test
    public void scoresFollowTheTimeAndTiersTheFeatherThresholds() {
        start();
        ScoreScale scale = chapters().get(0).levels.get(0).getScale();
        // Times to scores on level 101: 5 gives 946 in tier 3, 20 drops to tier 1 while the best
        // stays 946, 40 gives tier 0, 90 bottoms out at score 1, and 0 gives the top score of 1000
        // as the new best.
        scale.recordLatest(5);
        assertEquals(3, scale.getLatest().tier);
        assertEquals(946, scale.getLatest().score);
        assertEquals(3, scale.tierAt(946));
        scale.recordLatest(20);
        assertEquals(1, scale.getLatest().tier);
        assertEquals(946, scale.getBest().score);
        scale.recordLatest(40);
        assertEquals(0, scale.getLatest().tier);
        scale.recordLatest(90);
        assertEquals(1, scale.getLatest().score);
        scale.recordLatest(0);
        assertEquals(1000, scale.getBest().score);
    }

    @Test
    public void aSavedTierAboveThreeIsRecomputedFromTheScore() {
        start();
        // Tier 5 is out of range, so after the reload the level shows the 2 feathers that fit a
        // score of 800 and keeps 800 as its best score.
        repo().recordScore(101, 800, 5);
        stop();
        start();
        assertEquals(2, chapters().get(0).levels.get(0).getStars());
        assertEquals(800, chapters().get(0).levels.get(0).getBestScore());
    }
}
