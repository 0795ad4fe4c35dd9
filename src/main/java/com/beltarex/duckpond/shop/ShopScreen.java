/*
 * Builds a shop screen with two panels that the tab areas switch between. One panel offers amulet
 * kinds bought through UpgradeInventory, with the ScoreCounter total in its info row. The other
 * offers diamond tiers bought through PurchaseManager. a() builds the whole tree: both panels,
 * then a row with two tab areas and a back button, all added to a root container that goes onto
 * the stage. Coin item clicks re-read counts and the coin total after buying. Tier item clicks
 * request a purchase asynchronously and refresh the diamond total only on a successful result.
 */
package com.beltarex.duckpond.shop;

import b.a.a.z.a.b_2;
import b.a.a.z.a.f_2;
import b.a.a.z.a.k.a_2;
import b.a.a.z.a.k.c_2;
import b.a.a.z.a.k.e_2;
import b.a.a.z.a.k.g;
import b.a.a.z.a.k.j;
import b.a.a.z.a.k.r;
import b.a.a.z.a.k.s;
import b.a.a.z.a.l.d_2;
import b.a.a.z.a.l.m;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.StageScreen;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.touch.ActionButton;

import io.reactivex.observers.DisposableSingleObserver;

public class ShopScreen extends StageScreen {

    private final GameAssets game;
    private final SoundManager soundManager;
    private final PurchaseManager catalog;
    /**
     * Read only by updateDiamondLabel for the diamond total; tier purchases go through catalog,
     * not through this field.
     */
    private final Wallet diamondWallet;
    /**
     * Each coin item checks and charges through this, and reads its per-kind count from it.
     */
    private final UpgradeInventory coinStore;
    /**
     * Only getScore is called on it here, to fill the coin label.
     */
    private final ScoreCounter coinWallet;

    /**
     * Both labels are assigned inside the panel builders, so they stay null until a() runs;
     * calling an update method before that throws NullPointerException.
     */
    private j coinLabel;
    private j diamondLabel;

    ShopScreen(
        GameAssets game, ScreenNavigator screens, SoundManager soundManager,
        PurchaseManager catalog, Wallet diamondWallet, UpgradeInventory coinStore, ScoreCounter coinWallet
        )
    {
        // The constructor's screens argument is used only here; the back button later reaches it
        // through the inherited navigator field. MENU is passed to the superclass as given.
        super(screens, game, ScreenNavigator.Screen.MENU);

        this.game = game;
        this.soundManager = soundManager;
        this.catalog = catalog;
        this.diamondWallet = diamondWallet;
        this.coinStore = coinStore;
        this.coinWallet = coinWallet;
    }

    @Override
    public void a() {
        super.a();
        // The stage is passed to b.a.a.g.d.a, and the true below is paired with the false that b()
        // passes to the same call.
        b.a.a.g.d.a(stage);
        b.a.a.g.d.a(true);

        b_2 backButton = new ActionButton(
            new m(game.shop.closeButtons[0]),
            new m(game.shop.closeButtons[1]),
            soundManager
            );
        backButton.b(new d_2() {
            @Override
            public void b(f_2 actor, float x, float y) {
                navigator.goBack();
            }
        });

        // Invisible tab areas that switch between the two panels
        b_2 coinTab = new b_2();
        b_2 tierTab = new b_2();

        // Both tab areas get the same 370 by 140 call; the back button is added last, with no
        // sizing call.
        s tabRow = new s();
        tabRow.d0();
        tabRow.a0();
        tabRow.c(100f, 100f, 0f, 0f);
        tabRow.d(coinTab).a(370f, 140f);
        tabRow.d(tierTab).a(370f, 140f);
        tabRow.d(backButton);

        r root = new r();

        root.c(true);
        // The tier panel is built first, so diamondLabel is assigned before coinLabel. Both exist
        // before any listener below can fire. The panels are final so the tab listeners can
        // capture them.
        final r tierPanel = buildTierPanel();
        final r coinPanel = buildCoinPanel();
        // coinPanel is added before tierPanel, and tabRow goes last of the three.
        root.d(coinPanel);
        root.d(tierPanel);
        root.d(tabRow);

        stage.a(root);

        coinTab.b(new d_2() {
            @Override
            public void b(f_2 actor, float x, float y) {
                coinPanel.H();
                tierPanel.I();
                tabRow.I();
                soundManager.playSound(soundManager.tabSound, 1.0f);
            }
        });
        tierTab.b(new d_2() {
            @Override
            public void b(f_2 actor, float x, float y) {
                tierPanel.H();
                coinPanel.I();
                tabRow.I();
                soundManager.playSound(soundManager.tabSound, 1.0f);
            }
        });

        soundManager.playMusic(soundManager.ostMenu, 0.3f, true);
    }

    @Override
    public void b() {
        // Only the boolean given in a() is reversed; the stage contents built there stay in place.
        b.a.a.g.d.a(false);
    }

    @Override
    public void pause() {
        // Pausing and resuming sound are left entirely to SoundManager.
        soundManager.pauseAll();
    }

    @Override
    public void resume() {
        soundManager.resumeAll();
    }

    private void updateCoinLabel() {
        // The score is read fresh on each call, so the label follows purchases; a score of 250
        // becomes the string "250".
        coinLabel.a(Integer.toString(coinWallet.getScore()));
    }

    private void updateDiamondLabel() {
        diamondLabel.a(Integer.toString(diamondWallet.getGems()));
    }

    /**
     * Stacks a background cell, an info row with the coin icon and coinLabel, and a row with one
     * CoinPackItem each for BETTER_COINS, FLOOD, MERGE and HOME.
     */
    private r buildCoinPanel() {
        coinLabel = new j(null, new j.a_2(game.fonts.blanchFont, b.a.a.u.b_2.i));
        coinLabel.f(0.65f);
        // This call must follow the assignment above, or it would dereference a null coinLabel.
        updateCoinLabel();

        g background = new g(game.shop.amuletStoreTagBase);
        e_2<g> backgroundCell = new e_2<>();
        backgroundCell.d(background);
        backgroundCell.g(100.0f);

        r panelStack = new r();
        panelStack.c(true);

        s infoRow = new s();
        infoRow.c(350f, 150f, 0f, 0f);
        infoRow.d0();
        infoRow.a0();

        e_2<g> coinsCell = new e_2<>(new g(game.shop.coinIcon));
        coinsCell.k(120.0f);
        infoRow.d(coinsCell);
        infoRow.d(coinLabel).d(20f);

        s itemRow = new s();
        itemRow.h(130f);

        c_2 coinAmulet = itemRow.d(new CoinPackItem(Amulet.AmuletKind.BETTER_COINS));
        coinAmulet.a(750f, 210f);
        coinAmulet.c(30f);
        coinAmulet.l();

        c_2 floodAmulet = itemRow.d(new CoinPackItem(Amulet.AmuletKind.FLOOD));
        floodAmulet.a(750f, 210f);
        floodAmulet.c(30f);
        floodAmulet.l();

        c_2 megaAmulet = itemRow.d(new CoinPackItem(Amulet.AmuletKind.MERGE));
        megaAmulet.a(750f, 210f);
        megaAmulet.c(30f);
        megaAmulet.l();

        c_2 pondHomeAmulet = itemRow.d(new CoinPackItem(Amulet.AmuletKind.HOME));
        pondHomeAmulet.a(750f, 210f);
        pondHomeAmulet.c(30f);

        panelStack.d(backgroundCell);
        panelStack.d(infoRow);
        panelStack.d(itemRow);

        return panelStack;
    }

    /**
     * Same stacking as the coin panel, but the info row holds the TIER1 bundle image and
     * diamondRow holds five TierItem cells, TIER1 through TIER5.
     */
    private r buildTierPanel() {
        diamondLabel = new j(null, new j.a_2(game.fonts.blanchFont, b.a.a.u.b_2.i));
        diamondLabel.f(0.65f);
        updateDiamondLabel();

        g background = new g(game.shop.diamondStoreTagBase);
        e_2<g> backgroundCell = new e_2<>();
        backgroundCell.d(background);
        backgroundCell.g(100.0f);

        g diamonds = new g(game.shop.diamondBundles.get(PurchaseManager.DiamondTier.TIER1));

        r panelStack = new r();
        panelStack.c(true);

        s infoRow = new s();
        infoRow.c(350f, 150f, 0f, 0f);
        infoRow.d0();
        infoRow.a0();

        s diamondRow = new s();
        diamondRow.T();
        diamondRow.f(200f);

        infoRow.d(diamonds);
        infoRow.d(diamondLabel).d(20f);

        c_2 tier1 = diamondRow.d(new TierItem(PurchaseManager.DiamondTier.TIER1));
        tier1.a(750f, 210f);
        tier1.c(30f);
        tier1.l();

        c_2 tier2 = diamondRow.d(new TierItem(PurchaseManager.DiamondTier.TIER2));
        tier2.a(750f, 210f);
        tier2.c(30f);
        tier2.l();

        c_2 tier3 = diamondRow.d(new TierItem(PurchaseManager.DiamondTier.TIER3));
        tier3.a(750f, 210f);
        tier3.c(30f);
        tier3.l();

        c_2 tier4 = diamondRow.d(new TierItem(PurchaseManager.DiamondTier.TIER4));
        tier4.a(750f, 210f);
        tier4.c(30f);
        tier4.l();

        c_2 tier5 = diamondRow.d(new TierItem(PurchaseManager.DiamondTier.TIER5));
        tier5.a(750f, 210f);
        tier5.l();

        panelStack.d(backgroundCell);
        panelStack.d(infoRow);
        panelStack.d(diamondRow);

        return panelStack;
    }

    /**
     * One slot per amulet kind. It shows the count from getCount(kind), the kind's icon and an
     * info row. That row holds the title text from strings.a(kind.name_key), a button that opens
     * ItemInfoPanel, and a price button with kind.cost beside the coin icon.
     */
    private class CoinPackItem extends r {
        CoinPackItem(final Amulet.AmuletKind kind) {
            d(new g(new m(game.shop.amuletShopSlot)));

            // Final so the price listener can pass it a new count after a purchase; only that
            // listener updates it after construction.
            final j coinCount = new j(
                Integer.toString(coinStore.getCount(kind)),
                new j.a_2(game.fonts.proxymaFont, b.a.a.u.b_2.i)
                );
            coinCount.f(0.6f);
            coinCount.d(1);

            e_2<j> coinCountCell = new e_2<>(coinCount);
            coinCountCell.U();
            coinCountCell.l(115.0f);

            d(coinCountCell);

            g imgCoin = new g(game.shop.amuletIcons.get(kind));
            e_2<g> coinCell = new e_2<>(imgCoin);
            coinCell.d(190.0f, 190.0f);
            coinCell.U();
            coinCell.i(120.0f);
            d(coinCell);

            j title = new j(
                game.fonts.strings.a(kind.name_key),
                new j.a_2(game.fonts.proxymaFont, b.a.a.u.b_2.e)
                );
            title.f(0.6f);

            b_2 buyButton = new ActionButton(
                new m(game.shop.amuletInfoButtons[0]),
                new m(game.shop.amuletInfoButtons[1]),
                soundManager
                );

            a_2 priceBtn = new a_2(
                new m(game.shop.amuletPriceButtons[0]),
                new m(game.shop.amuletPriceButtons[1])
                );

            c_2 imageCell = priceBtn.d(new g(game.shop.coinIcon));
            imageCell.h(90.0f);
            imageCell.d(10.0f);
            imageCell.e(20.0f);
            imageCell.j();

            // The price text is fixed at kind.cost when the item is built.
            j costLabel = new j(
                Integer.toString(kind.cost),
                new j.a_2(game.fonts.proxymaFont, b.a.a.u.b_2.e)
                );
            costLabel.f(0.6f);

            c_2 labelCell = priceBtn.d(costLabel);
            labelCell.j();
            labelCell.f();

            s infoPanel = new s();
            infoPanel.b0();
            infoPanel.g(50.0f);

            c_2 buttonCell = infoPanel.d(title);
            buttonCell.k(380.0f);
            buttonCell.a(2);
            buttonCell.j();
            buttonCell.c(15.0f);
            buttonCell.i();
            buttonCell.l();
            infoPanel.d(buyButton).j();
            infoPanel.d(priceBtn).k();

            d(infoPanel);

            // Each click builds a new ItemInfoPanel for this kind and passes it the shop's stage,
            // then sizes it to 980 by 1052.
            buyButton.b(new d_2() {
                @Override
                public void b(f_2 actor, float x, float y) {
                    ItemInfoPanel panel = new ItemInfoPanel(game, kind);
                    panel.b(ShopScreen.this.stage);
                    panel.c(980.0f, 1052.0f);
                    panel.d(50f);
                }
            });
            priceBtn.b(new d_2() {
                @Override
                public void b(f_2 actor, float x, float y) {
                    b.a.a.r.a_2<b.a.a.s.b_2> sound;

                    // canAfford gates buy, so an unaffordable click changes nothing and only plays
                    // notBuyAmulets. After a purchase, the item's count and the shared coin label
                    // are re-read from their sources rather than adjusted locally.
                    if (coinStore.canAfford(kind)) {
                        coinStore.buy(kind);
                        coinCount.a(Integer.toString(coinStore.getCount(kind)));
                        updateCoinLabel();
                        sound = soundManager.buyAmulets;
                    }
                    else {
                        sound = soundManager.notBuyAmulets;
                    }

                    soundManager.playSound(sound, 1f);
                }
            });
        }
    }

    /**
     * One clickable slot per diamond tier. It shows the tier's diamond amount and bundle image,
     * plus a price tag whose text comes from the product returned by catalog.findProduct.
     */
    private class TierItem extends a_2 {
        TierItem(final PurchaseManager.DiamondTier tier) {
            a(new b.a.a.z.a.k.a_2.c_2(
                    new m(game.shop.diamondShopSlots[0]),
                    new m(game.shop.diamondShopSlots[1]),
                    null
                    )
                );

            b.a.a.y.b_2 diamondItem = catalog.findProduct(tier);

            // An amount of 500 gives the text "500 diamonds".
            j diamonds = new j(
                catalog.getDiamondAmount(tier) + " diamonds",
                new j.a_2(game.fonts.proxymaFont, b.a.a.u.b_2.e)
                );
            diamonds.f(0.6f);

            g diamond = new g(game.shop.diamondBundles.get(tier));

            g tooltip = new g(game.shop.priceBackground);
            String rawtext;
            // A non-null b() is joined to a() with one space, so "A" and "B" give "A B"; when b()
            // is null, only a() is used.
            if (diamondItem.b() != null) {
                rawtext = diamondItem.b() + " " + diamondItem.a();
            }
            else {
                rawtext = diamondItem.a();
            }

            j tooltipLabel = new j(rawtext, new j.a_2(game.fonts.blanchFont, b.a.a.u.b_2.i));
            tooltipLabel.f(0.4f);
            tooltipLabel.d(1);

            r tooltipPanel = new r();
            tooltipPanel.d(tooltip);
            tooltipPanel.d(tooltipLabel);

            b.a.a.z.a.k.c_2 diamondCell = d(diamonds);
            diamondCell.f();
            diamondCell.j();
            diamondCell.m();
            diamondCell.a(20f, 40.0f, 0.0f, 0.0f);
            diamondCell.l();

            b.a.a.z.a.k.c_2 imageCell = d(diamond);
            imageCell.a(500.0f);
            imageCell.j();
            imageCell.d(20.0f);

            b.a.a.z.a.k.c_2 tipCell = d(tooltipPanel);
            tipCell.k();
            tipCell.e(20.0f);

            b(new d_2() {
                @Override
                public void b(f_2 actor, float x, float y) {
                    // Only a result with success set refreshes the diamond label and plays
                    // buyDiamonds. A result without it does nothing, and an error goes to
                    // b.a.a.g.a.b with the tag "SHOP".
                    catalog.buyTier(tier).subscribeWith(new DisposableSingleObserver<PurchaseManager.PurchaseResult>() {
                        @Override
                        public void onSuccess(PurchaseManager.PurchaseResult r) {
                            if (r.success) {
                                updateDiamondLabel();
                                soundManager.playSound(soundManager.buyDiamonds, 1f);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            b.a.a.g.a.b("SHOP", "Error", error);
                        }
                    });
                }
            });
        }
    }
}
