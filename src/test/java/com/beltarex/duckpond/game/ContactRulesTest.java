/*
 * Checks collision rules one level feature at a time. Each test opens a chosen chapter and level
 * through LevelDriver, may place a duck with moveTo, sets gravity with tilt and runs simulated
 * time. It then inspects positions, the level's lists and the counters. The features covered are
 * ponds of another colour, coin and diamond scoring, portals, seeds, magnets and destroyer bricks.
 */
package com.beltarex.duckpond.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.beltarex.duckpond.entity.Brick;
import com.beltarex.duckpond.entity.Duck;
import com.beltarex.duckpond.entity.Magnet;
import com.beltarex.duckpond.entity.Portal;
import com.beltarex.duckpond.shop.Wallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest extends LevelDriver {

    @Test
    public void duckInAPondOfAnotherColourStays() {
        open(1, 1);
        Duck red = level().ducks.get(0), blue = level().ducks.get(1);
        // Puts blue 0.3 units below red so that it reaches the pond first. The red pond is then
        // expected to take red only: blue stays below -1.2 in the level and play goes on RUNNING.
        blue.moveTo(new Vector2(red.getPosition().x, red.getPosition().y - 0.3f));
        tilt(0, 9.8f);
        seconds(2);
        assertEquals(1, level().ducks.size);
        assertSame(blue, level().ducks.get(0));
        assertTrue(blue.getPosition().y < -1.2f);
        assertEquals(PlayScreen.State.RUNNING, play().getState());
    }

    @Test
    public void coinsScoreByTypeAndTheDiamondCountsAsAGem() {
        open(1, -1);
        ScoreCounter coins = field(controller(), "progress");
        Wallet wallet = field(controller(), "scores");
        int coinsBefore = coins.getScore(), gemsBefore = wallet.getGems();
        tilt(0, 9.8f);
        runUntil(() -> play().getState() == PlayScreen.State.LEVEL_COMPLETED, 3);
        // In chapter 1's bonus level the coins are worth 1, 5 and 10, giving a level score of 16
        // that is added to the ScoreCounter, while the diamond adds one gem to the Wallet.
        assertEquals(1 + 5 + 10, level().getScore());
        assertEquals(1, level().getAttempts());
        assertEquals(coinsBefore + 16, coins.getScore());
        assertEquals(gemsBefore + 1, wallet.getGems());
    }

    @Test
    public void portalSendsTheDuckToItsLinkedPortal() {
        open(6, 0);
        Duck duck = level().ducks.get(0);
        Portal entry = level().teleports.get(0);
        // 0.3 above the entry portal, so the duck falls into it within a quarter second. It must
        // come out below teleports[1], which it records as its last portal.
        duck.moveTo(new Vector2(entry.getPosition().x, entry.getPosition().y + 0.3f));
        tilt(0, 9.8f);
        seconds(0.25f);
        assertSame(level().teleports.get(1), entry.linkedPortal);
        assertSame(entry.linkedPortal, duck.getLastPortal());
        assertTrue(duck.getPosition().y < entry.linkedPortal.getPosition().y);
    }

    @Test
    public void seedBoostsTheDuckThatEatsIt() {
        open(7, 0);
        Duck red = level().ducks.get(0), blue = level().ducks.get(1);
        tilt(0, 9.8f);
        // Nothing moves the ducks here, so the level layout decides who eats the seed; only red is
        // expected to be boosted, with the first shooter then active.
        seconds(0.6f);
        assertTrue(red.isBoosted());
        assertTrue(level().shooters.get(0).active);
        assertTrue(!blue.isBoosted());
    }

    @Test
    public void magnetPullsTheDuckInItsField() {
        open(7, 0);
        Duck duck = level().ducks.get(0);
        Vector2 magnet = level().bumpers.get(0).getPosition();
        // With no tilt any movement comes from the magnet: starting 0.28 to the right of it, the
        // duck must get at least 0.01 closer within 0.5 s.
        duck.moveTo(new Vector2(magnet.x + 0.28f, magnet.y));
        tilt(0, 0);
        seconds(0.5f);
        assertTrue(duck.getPosition().x < magnet.x + 0.27f);
    }

    @Test
    public void destroyerSendsTheDuckBackToItsSpawn() {
        open(2, 1);
        Duck duck = level().ducks.get(0);
        Vector2 spawn = new Vector2(duck.getPosition().x, duck.getPosition().y);
        Brick destroyer = level().walls.get(1);
        // walls[1] is the destroyer in level 2-1. Two frames after the duck is placed on it, the
        // duck must be back within 0.01 in x and 0.05 in y of where it started.
        duck.moveTo(destroyer.getPosition());
        frames(2);
        assertEquals(spawn.x, duck.getPosition().x, 0.01f);
        assertEquals(spawn.y, duck.getPosition().y, 0.05f);
    }
}
