/*
 * Drives the chapter list through its buttons and checks the current screen and the game's
 * repository. Purchase tests seed chapter 2 as purchasable with chosen coins, diamonds and
 * three-feather levels, restart and open the list. Their cases show coins pay when at least 100
 * are held, else diamonds when at least 50 are held, else the no-coins dialog leads to the shop,
 * and enough feathers make the chapter free.
 */
package com.beltarex.duckpond.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.shop.ShopScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest extends GameDriver {

    /**
     * Read again after each start, so assertions look at the repository of the game now running
     * and not the one from before a restart.
     */
    private GameRepository repository;

    /** Saves Baghduck (price 100 coins or 50 diamonds, free at 10 feathers) as purchasable, restarts, opens the list. */
    private void openWithBaghduckPurchasable(int coins, int diamonds, int... threeFeatherLevels) {
        start();
        repository = field(game(), "gameRepository");
        // Chapter 2 is the one later asserted to be titled Baghduck.
        repository.setChapterState(2, Chapter.PurchaseState.PURCHASABLE);
        repository.setCoins(coins);
        repository.setDiamonds(diamonds);
        for (int level : threeFeatherLevels) {
            // The four levels one test passes give 4 × 3 = 12 feathers, past the 10 that make the
            // chapter free.
            repository.recordBest(level, 1000, 3);
        }
        // Stopping and starting again means the list opened below is built only after the seeded
        // values were stored.
        stop();
        start();
        repository = field(game(), "gameRepository");
        tap(button("play_button"));
    }

    private void assertBaghduckLevelsShown() {
        assertTrue(screen() instanceof GroupSelectorScreen);
        assertEquals("Baghduck", ((Chapter) field(screen(), "progress")).title);
        assertEquals(Chapter.PurchaseState.PURCHASED, repository.getChapterState(2));
    }

    @Test
    public void openChapterShowsItsLevels() {
        start();
        tap(button("play_button"));
        tap(button("puszta"));
        assertTrue(screen() instanceof GroupSelectorScreen);
        assertEquals("Wingapore", ((Chapter) field(screen(), "progress")).title);
    }

    @Test
    public void purchasableChapterIsBoughtWithCoins() {
        // 150 coins covers the 100-coin price, so coins pay: 150 − 100 = 50 left, and the 80
        // diamonds stay.
        openWithBaghduckPurchasable(150, 80);
        tap(button("steppe_locked"));
        tap(button("ok_button"));
        assertBaghduckLevelsShown();
        assertEquals(50, repository.getCoins());
        assertEquals(80, repository.getDiamonds());
        // No tap follows: finding the unlocked first level is itself the check that the bought
        // chapter's levels are open.
        button("1_level_unlocked");
    }

    @Test
    public void purchasableChapterIsBoughtWithDiamondsWhenCoinsAreShort() {
        // 99 coins is one short of 100, so the 50-diamond price is paid instead: 80 − 50 = 30,
        // with coins unchanged.
        openWithBaghduckPurchasable(99, 80);
        tap(button("steppe_locked"));
        tap(button("ok_button"));
        assertBaghduckLevelsShown();
        assertEquals(99, repository.getCoins());
        assertEquals(30, repository.getDiamonds());
    }

    @Test
    public void withNeitherTheNoCoinsDialogLeadsToTheShop() {
        // 99 coins and 49 diamonds are each one below their price, so neither can pay.
        openWithBaghduckPurchasable(99, 49);
        tap(button("steppe_locked"));
        find(a -> a instanceof NoCoinsDialog, "no-coins dialog");
        tap(button("ok_button"));
        assertTrue(screen() instanceof ShopScreen);
        assertEquals(Chapter.PurchaseState.PURCHASABLE, repository.getChapterState(2));
    }

    @Test
    public void chapterIsFreeOnceEnoughFeathersAreWon() {
        openWithBaghduckPurchasable(0, 0, 101, 102, 201, 202);
        tap(button("steppe"));
        assertBaghduckLevelsShown();
    }

    @Test
    public void unavailableChapterShowsItsDialog() {
        start();
        tap(button("play_button"));
        tap(button("steppe_disabled"));
        find(a -> a instanceof UnavailableWorldDialog, "unavailable dialog");
        tap(button("ok_button"));
        assertTrue(screen() instanceof LevelSelectScreen);
        // After OK, no UnavailableWorldDialog actor may remain.
        assertEquals(0, actors().stream().filter(a -> a instanceof UnavailableWorldDialog).count());
    }

    @Test
    public void leaderboardsOpenOnceSignedIn() {
        start();
        signIn(Activity.RESULT_OK);
        tap(button("play_button"));
        tap(button("leaderbord_up"));
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backReturnsToTheMenu() {
        start();
        tap(button("play_button"));
        tap(button("back_button"));
        assertTrue(screen() instanceof GameScreen);
    }
}
