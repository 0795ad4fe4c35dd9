/*
 * Sells five consumable diamond packs through static j calls and reports each outcome to callers
 * as an RxJava Single. initBilling registers the five product ids with one shared
 * PurchaseListener. buyTier subscribes to that listener's result subject and only then starts the
 * purchase, so it receives the next result emitted. On success the listener credits the Wallet and
 * reports to GameCallbacks before emitting. The same tier-to-id strings and diamond amounts are
 * repeated in several switches and must be kept in step.
 */
package com.beltarex.duckpond.shop;

import b.a.a.y.j;

import com.beltarex.duckpond.achievement.GameCallbacks;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class PurchaseManager {

    public enum DiamondTier {
        TIER1,
        TIER2,
        TIER3,
        TIER4,
        TIER5
    }

    private final PurchaseListener listener;

    PurchaseManager(Wallet wallet, GameCallbacks achievements) {
        listener = new PurchaseListener(wallet, achievements);
    }

    /**
     * Maps a tier to its product id and hands it to j.a; a tier without a case here returns null
     * before any lookup.
     */
    b.a.a.y.b_2 findProduct(DiamondTier tier) {
        String id;
        switch (tier) {
            case TIER1:
                id = "diamonds_tier_1";
                break;
            case TIER2:
                id = "diamonds_tier_2";
                break;
            case TIER3:
                id = "diamonds_tier_3";
                break;
            case TIER4:
                id = "diamonds_tier_4";
                break;
            case TIER5:
                id = "diamonds_tier_5";
                break;
            default:
                return null;
        }

        return j.a(id);
    }

    /**
     * j.d() runs before the j.c() check. The catalog is built and passed with the listener to j.a
     * only when that check passes; otherwise nothing is registered.
     */
    public void initBilling() {
        j.d();
        if (j.c()){
            // Store keys and the consumable diamond offers
            b.a.a.y.g catalog = new b.a.a.y.g();
            catalog.a("GooglePlay","YOUR_GOOGLE_PLAY_PUBLIC_KEY");
            catalog.a("AppleiOS","null");

            b.a.a.y.d_2 p1 = new b.a.a.y.d_2();
            p1.a(b.a.a.y.e_2.CONSUMABLE);
            p1.a("diamonds_tier_1");
            catalog.a(p1);

            b.a.a.y.d_2 p2 = new b.a.a.y.d_2();
            p2.a(b.a.a.y.e_2.CONSUMABLE);
            p2.a("diamonds_tier_2");
            catalog.a(p2);

            b.a.a.y.d_2 p3 = new b.a.a.y.d_2();
            p3.a(b.a.a.y.e_2.CONSUMABLE);
            p3.a("diamonds_tier_3");
            catalog.a(p3);

            b.a.a.y.d_2 p4 = new b.a.a.y.d_2();
            p4.a(b.a.a.y.e_2.CONSUMABLE);
            p4.a("diamonds_tier_4");
            catalog.a(p4);

            b.a.a.y.d_2 p5 = new b.a.a.y.d_2();
            p5.a(b.a.a.y.e_2.CONSUMABLE);
            p5.a("diamonds_tier_5");
            catalog.a(p5);

            j.a(listener, catalog);
        }
    }

    /**
     * These amounts must match the ones the listener credits in a(k); for example, TIER3 gives
     * 1000 in both places. A tier added to the enum without a case here yields 0.
     */
    int getDiamondAmount(DiamondTier tier) {
        switch (tier) {
            case TIER1:
                return 180;
            case TIER2:
                return 400;
            case TIER3:
                return 1000;
            case TIER4:
                return 2500;
            case TIER5:
                return 7000;
        }
        return 0;
    }

    // The purchase is started once the result stream is subscribed to
    Single<PurchaseResult> buyTier(DiamondTier tier) {
        // firstOrError takes only the next emission, and a PublishSubject does not replay.
        // Subscribing before j.b is called keeps a fast result from being missed. A cancel arrives
        // as a result with success false, while a purchase error ends the Single with that error.
        return listener.results.firstOrError().doOnSubscribe(new Consumer<Disposable>(){
            @Override
            public void accept(Disposable disposable) {
                switch (tier) {
                    case TIER1:
                        j.b("diamonds_tier_1");
                        break;
                    case TIER2:
                        j.b("diamonds_tier_2");
                        break;
                    case TIER3:
                        j.b("diamonds_tier_3");
                        break;
                    case TIER4:
                        j.b("diamonds_tier_4");
                        break;
                    case TIER5:
                        j.b("diamonds_tier_5");
                        break;
                }
            }
        });
    }

    static class PurchaseResult {
        final boolean success;

        private PurchaseResult(String id, boolean success) {
            this.success = success;
        }
    }

    /**
     * Turns purchase callbacks into PurchaseResult events on results; the install and restore
     * callbacks only log.
     */
    private static class PurchaseListener implements b.a.a.y.i {
        private final Wallet wallet;
        private final GameCallbacks achievements;
        private final Subject<PurchaseResult> results;

        private PurchaseListener(Wallet wallet, GameCallbacks achievements) {
            this.wallet = wallet;
            this.achievements = achievements;
            this.results = PublishSubject.create();
        }

        @Override
        public void b(Throwable error) {
            b.a.a.g.a.b("BILLING", "Install error", error);
        }

        @Override
        public void a() {
            b.a.a.g.a.b("BILLING", "PurchaseSystem installed");
        }

        @Override
        public void a(b.a.a.y.k[] purchases) {

        }

        @Override
        public void a(b.a.a.y.k purchase) {
            b.a.a.g.a.b("BILLING", "Purchase completed");
            // Gems and the onPurchase report happen only when f() is true. An id not in the switch
            // still reaches onPurchase but credits nothing. The result is emitted in either case,
            // after the wallet update, so a subscriber reading the wallet sees the credited
            // amount.
            if (purchase.f()) {
                switch (purchase.a()) {
                    case "diamonds_tier_1":
                        wallet.addGems(180);
                        break;
                    case "diamonds_tier_2":
                        wallet.addGems(400);
                        break;
                    case "diamonds_tier_3":
                        wallet.addGems(1000);
                        break;
                    case "diamonds_tier_4":
                        wallet.addGems(2500);
                        break;
                    case "diamonds_tier_5":
                        wallet.addGems(7000);
                        break;
                }
                achievements.onPurchase(purchase.b(),purchase.c(),purchase.d());
            }
            results.onNext(new PurchaseResult(purchase.a(), purchase.f()));
        }

        @Override
        public void b() {
            b.a.a.g.a.c("BILLING", "Purchase canceled");
            // On Android only, j.e() is called before the failure result is emitted.
            if (b.a.a.g.a.a() == b.a.a.a_2.a_3.Android) {
                j.e();
            }

            results.onNext(new PurchaseResult(null, false));
        }

        @Override
        public void a(Throwable error) {
            b.a.a.g.a.b("BILLING", "Purchase error", error);
            if (b.a.a.g.a.a() == b.a.a.a_2.a_3.Android) {
                j.e();
            }
            // onError terminates the subject instead of emitting a value, so the pending buyTier
            // Single fails with this error.
            results.onError(error);
        }

        @Override
        public void c(Throwable error) {
            b.a.a.g.a.b("BILLING", "Restore error", error);
        }
    }
}
