/*
 * Exercises amulets end to end. Amulets are bought through the overlay's inventory, level 1 is
 * opened through the menu buttons, and each amulet's panel button is tapped while the level waits
 * in READY. The checks cover the level's ducks, ropes, spring radius and coin type, and the stock
 * left in the inventory and the save. Other cases show one use per kind per level, no effect
 * without stock, and a bonus level that takes no amulet.
 */
package com.beltarex.duckpond.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.amulet.Amulet.AmuletKind;
import com.beltarex.duckpond.entity.Coin;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.shop.UpgradeInventory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmuletTest extends LevelDriver {

    private UpgradeInventory inventory;
    private GameRepository save;

    /** Buys the amulets as the shop does, then opens level 1 (tutorial read) in READY. */
    private PondLevel openFirstLevelWith(AmuletKind... kinds) {
        start();
        inventory = field(field(play(), "overlay"), "inventory");
        save = field(field(play(), "overlay"), "settings");
        ((ScoreCounter) field(field(play(), "overlay"), "clock")).addScore(100);
        for (AmuletKind kind : kinds) {
            inventory.buy(kind);
        }
        // Marking the INTRO tutorial done makes level 1 open in READY, where the panel is used,
        // instead of in the TUTORIAL state that the other tests see.
        save.markTutorialDone(PondLevel.Section.INTRO);
        tap(button("play_button"));
        tap(button("puszta"));
        tap(button("1_level_unlocked"));
        assertEquals(PlayScreen.State.READY, play().getState());
        return level();
    }

    /** Taps the panel button of that amulet kind. */
    private void tapAmulet(AmuletKind kind) {
        // Takes the panel button at the kind's ordinal, so the buttons must follow AmuletKind's
        // declaration order. The four values of its bounds go to tapHud.
        com.badlogic.gdx.math.n r = field(((com.badlogic.gdx.utils.a_2<?>) field(field(field(play(), "overlay"), "amuletPanel"), "buttons")).get(kind.ordinal()), "bounds");
        tapHud(r.c, r.d, r.e, r.f);
    }

    @Test
    public void amuletsBoughtInTheShopChangeTheLevel() {
        PondLevel level = openFirstLevelWith(AmuletKind.values());
        // The radius is taken before any amulet, so one FLOOD should give pond * 1.05; a radius of
        // 2.0 would become 2.1.
        float pond = level.springs.get(0).getRadius();
        for (AmuletKind kind : AmuletKind.values()) {
            tapAmulet(kind);
        }
        // With every kind used once, the level is expected to have one duck and one rope, a spring
        // 5% larger and a silver first coin, with no stock left in either the inventory or the
        // save's amulet counts.
        assertEquals(1, level.ducks.size);
        assertEquals(1, level.ropes.size);
        assertEquals(pond * 1.05f, level.springs.get(0).getRadius(), 1e-6f);
        assertEquals(Coin.CoinType.SILVER, level.coins.get(0).type);
        assertEquals(0, inventory.getTotalCount());
        assertTrue(save.getAmuletCounts().isEmpty());
        // The same rectangle open() taps to start play; from READY it moves the level to RUNNING.
        tapHud(-12.5f, -65f, 25f, 18.825f);
        assertEquals(PlayScreen.State.RUNNING, play().getState());
    }

    @Test
    public void anAmuletActsOncePerLevelAndNotWithoutStock() {
        // FLOOD is in stock twice, but the second tap has no effect: the radius grows by 5% only
        // once and one FLOOD stays. BETTER_COINS was never bought, so the first coin stays COPPER.
        PondLevel level = openFirstLevelWith(AmuletKind.FLOOD, AmuletKind.FLOOD);
        float pond = level.springs.get(0).getRadius();
        tapAmulet(AmuletKind.FLOOD);
        tapAmulet(AmuletKind.FLOOD);
        tapAmulet(AmuletKind.BETTER_COINS);
        assertEquals(pond * 1.05f, level.springs.get(0).getRadius(), 1e-6f);
        assertEquals(1, inventory.getCount(AmuletKind.FLOOD));
        assertEquals(Coin.CoinType.COPPER, level.coins.get(0).type);
    }

    @Test
    public void theBonusLevelHidesTheAmuletPanelAndTakesNoAmulet() {
        start();
        ((GameRepository) field(game(), "gameRepository")).recordBest(101, 1000, 3);
        ((ScoreCounter) field(field(play(), "overlay"), "clock")).addScore(100);
        ((UpgradeInventory) field(field(play(), "overlay"), "inventory")).buy(AmuletKind.FLOOD);
        // open() calls start() again, so the bonus level is shown in a game started after the best
        // result and the FLOOD purchase were made.
        stop();
        open(1, -1);
        inventory = field(field(play(), "overlay"), "inventory");
        tapScreen(b.a.a.g.b.c() - 5, 5);
        tapHud(-12.5f, -20f, 25f, 18.825f);
        assertEquals(PlayScreen.State.READY, play().getState());
        // where the FLOOD button of a four-button panel sits on other levels
        tapHud(-38f, 17.7f - 2 * 17.8f, 20f, 20f);
        // The FLOOD stock is still 1 after tapping where its button would be, so the bonus level
        // neither shows the panel nor uses the amulet.
        assertEquals(1, inventory.getCount(AmuletKind.FLOOD));
    }
}
