/*
 * Drives the shop through its UI and reads results from the shop's private fields, from play
 * counts of its sounds and from log lines captured by ShadowLog. Coins are seeded by setting and
 * saving them through the repository held by the shop's coin wallet, then restarting, so the shop
 * that opens shows them. One test covers refusal for short coins, the info panel, an unpaid
 * diamond purchase and going back; the others cover a paid amulet and a paid diamond tier.
 */
package com.beltarex.duckpond.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.amulet.Amulet.AmuletKind;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.repository.GameRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends GameDriver {

    /**
     * Needs start() first; returns the shop so tests can read its fields.
     */
    private ShopScreen openShop() {
        tap(button("shop_button"));
        assertTrue(screen() instanceof ShopScreen);
        return (ShopScreen) screen();
    }

    /** Starts with this many coins, stored through the game's repository and loaded by the next start. */
    private ShopScreen openShopWithCoins(int coins) {
        start();
        // The coin wallet's display field is the game's repository, so the coins set here are the
        // stored ones.
        GameRepository repository = field(field(openShop(), "coinWallet"), "display");
        repository.setCoins(coins);
        repository.save();
        stop();
        start();
        return openShop();
    }

    /** Taps the tab at the left (0) or right (1) of the shop's tab row. */
    private void tapTab(int index) {
        // The tab row is the parent of the first b_2 actor found; only its b_2 children count, in
        // child order.
        b.a.a.z.a.e_2 row = find(a -> a.getClass() == b.a.a.z.a.b_2.class, "tab").parent;
        // 0 leads to the diamond slot and 1 to the amulets, as the tests' later taps show.
        tap(row.children.stream().filter(a -> a.getClass() == b.a.a.z.a.b_2.class).toList().get(index));
    }

    private int plays(ShopScreen shop, b.a.a.r.a_2<b.a.a.s.b_2> sound) {
        b.a.a.r.e_2 assets = field(field(shop, "soundManager"), "assetManager");
        // Throws if the sound was never loaded, since the asset manager's get does.
        return assets.a(sound).getPlayCount();
    }

    private static SoundManager sounds(ShopScreen shop) {
        return field(shop, "soundManager");
    }

    private boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(message));
    }

    private boolean infoShown() {
        return actors().stream().anyMatch(a -> a instanceof ItemInfoPanel);
    }

    @Test
    public void shopRefusesShortCoinsShowsInfoAnswersTiersUnpaidAndGoesBack() {
        start();
        ShopScreen shop = openShop();
        tapTab(1);
        tap(button("amulet_shop_info_button"));
        assertTrue(infoShown());
        tap(button("ok_button"));
        assertFalse(infoShown());
        // Without seeded coins the amulet is refused: the refusal sound plays once and no
        // BETTER_COINS is counted.
        tap(button("bg_price_amulets"));
        assertEquals(1, plays(shop, sounds(shop).notBuyAmulets));
        assertEquals(0, ((UpgradeInventory) field(shop, "coinStore")).getCount(AmuletKind.BETTER_COINS));
        tapTab(0);
        tap(button("diamond_shop_slot"));
        assertTrue(logged("BILLING", "Purchase canceled"));
        assertEquals(0, ((Wallet) field(shop, "diamondWallet")).getGems());
        tap(button("btn_close0"));
        assertTrue(screen() instanceof com.beltarex.duckpond.screen.GameScreen);
    }

    @Test
    public void amuletBoughtWithEnoughCoinsIsCountedPaidForAndLogged() {
        // 40 coins against a 30-coin price leaves the 10 asserted below.
        ShopScreen shop = openShopWithCoins(40);
        tapTab(1);
        tap(button("bg_price_amulets"));
        assertEquals(1, ((UpgradeInventory) field(shop, "coinStore")).getCount(AmuletKind.BETTER_COINS));
        assertEquals(10, ((ScoreCounter) field(shop, "coinWallet")).getScore());
        assertEquals("10", ((b.a.a.z.a.k.j) field(shop, "coinLabel")).getText());
        assertEquals(1, plays(shop, sounds(shop).buyAmulets));
        assertTrue(logged("FirebaseAnalytics", "purchase_amulet"));
    }

    @Test
    public void paidDiamondTierCreditsDiamondsAndLogsThePurchase() {
        // Set before start so the billing answer is paid from the first tap.
        b.a.a.y.j.setAnswerPaid(true);
        start();
        ShopScreen shop = openShop();
        tap(button("diamond_shop_slot"));
        assertEquals(180, ((Wallet) field(shop, "diamondWallet")).getGems());
        assertEquals("180", ((b.a.a.z.a.k.j) field(shop, "diamondLabel")).getText());
        assertEquals(1, plays(shop, sounds(shop).buyDiamonds));
        assertTrue(logged("FirebaseAnalytics", "ecommerce_purchase"));
    }
}
