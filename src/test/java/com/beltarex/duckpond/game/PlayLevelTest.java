/*
 * Plays whole levels through menus and physics. The first level is opened by tapping menu buttons
 * and its tutorial, then tilt and simulated seconds decide the outcome. The asserts look at the
 * level's lists, the coin counter, the save's feathers and best score, and the unlocks. Other
 * cases cover the bonus level, steering by tilt, mills and a moving magnet, and a moving box.
 */
package com.beltarex.duckpond.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.entity.Duck;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.screen.LevelSelectScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest extends LevelDriver {

    private void openFirstLevel() {
        start();
        tap(button("play_button"));
        tap(button("puszta"));
        tap(button("1_level_unlocked"));
        assertEquals(PlayScreen.State.TUTORIAL, play().getState());
        // The first level opens in TUTORIAL without a tutorial mark, and this single tap is
        // expected to leave it RUNNING.
        tapHud(-12.5f, -65f, 25f, 18.825f);
        assertEquals(PlayScreen.State.RUNNING, play().getState());
    }

    @Test
    public void redDuckFallsThroughTheCoinIntoItsPondAndWinsTheLevel() {
        openFirstLevel();
        ScoreCounter coins = field(controller(), "progress");
        GameRepository save = field(controller(), "unlocks");
        int coinsBefore = coins.getScore();
        PondLevel level = level();
        tilt(0, 9.8f);
        runUntil(() -> play().getState() == PlayScreen.State.LEVEL_COMPLETED, 5);

        // The win removes the duck and its one coin, scores 1 and adds it to the counter, gives 3
        // feathers and unlocks the chapter's second level.
        assertEquals(0, level.ducks.size);
        assertEquals(0, level.coins.size);
        assertEquals(1, level.getScore());
        assertEquals(coinsBefore + 1, coins.getScore());
        assertEquals(3, save.getFeathers(level.levelId));
        assertTrue(save.getBestScore(level.levelId) > 0);
        assertTrue(controller().currentGroup.levels.get(1).isUnlocked());
    }

    @Test
    public void bonusLevelIsWonByTakingItsCoinsAndItsNextButtonEndsOnTheChapterList() {
        start();
        ((GameRepository) field(game(), "gameRepository")).recordBest(101, 1000, 3);
        // open() calls start() again, so the bonus level is shown in a game started after the best
        // result on 101 was saved.
        stop();
        PondLevel bonus = open(1, -1);
        tilt(0, 9.8f);
        runUntil(() -> play().getState() == PlayScreen.State.LEVEL_COMPLETED, 5);
        assertEquals(0, bonus.coins.size);
        // Once won, the bonus level reports itself as not unlocked. The tap at (0, -70) on its
        // panel lands on LevelSelectScreen, as there is no next level.
        assertFalse(bonus.isUnlocked());
        tapHud(0f, -70f, 25f, 18.825f);
        assertTrue(screen() instanceof LevelSelectScreen);
    }

    @Test
    public void tiltSteersTheDuck() {
        openFirstLevel();
        Duck duck = level().ducks.get(0);
        float y = duck.getPosition().y;
        // A tilt x of -9.8 must carry the duck beyond x 0.3 within 0.3 s while y stays within
        // 0.01, so negative tilt x moves it toward positive x.
        tilt(-9.8f, 0);
        seconds(0.3f);
        assertTrue(duck.getPosition().x > 0.3f);
        assertEquals(y, duck.getPosition().y, 0.01f);
    }

    @Test
    public void millsSpinAndAMovingMagnetSetsOutTheWayItsVelocityPoints() {
        open(7, 1);
        com.badlogic.gdx.physics.box2d.Body mill = field(level().magnets.get(0), "body");
        com.badlogic.gdx.physics.box2d.Body magnet = field(level().bumpers.get(1), "body");
        // Read before any time passes; after one second the later check needs this value to have
        // grown by more than 0.2.
        float x = magnet.f().x;
        assertEquals(0.3f, magnet.e().x, 1e-4f);
        seconds(1);
        // After one second the mill's b() must equal pi/2 within 1e-4 and its a() must exceed 1.5.
        assertEquals(Math.PI / 2, mill.b(), 1e-4);
        assertTrue(mill.a() > 1.5f);
        assertTrue(magnet.f().x > x + 0.2f);
    }

    @Test
    public void movingBoxTurnsBackAtTheEndOfItsRange() {
        open(4, 0);
        com.badlogic.gdx.physics.box2d.Body box = field(level().walls.get(0), "body");
        // The box body's e().y goes from 0.3 to -0.3 within 1.5 s.
        assertEquals(0.3f, box.e().y, 1e-4f);
        seconds(1.5f);
        assertEquals(-0.3f, box.e().y, 1e-4f);
    }
}
