package b.a.a.y;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for gdx-pay's PurchaseSystem (ProGuard name), a store on this device. Offers are priced by their
 * place in the config (0.99, 1.99, ... USD). Every answer reaches the observer on the main looper. A purchase
 * is answered cancelled unless a test called setAnswerPaid(true); then it is answered paid with a Transaction.
 */
public final class j {
    private static final Map<String, Integer> prices = new LinkedHashMap<>();
    private static i observer;
    private static volatile boolean answerPaid;

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Test hook: true makes the store answer purchases paid (default false: cancelled); static, so a test resets it. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** onAppRestarted: forgets a previous install. */
    public static synchronized void d() {
        observer = null;
        prices.clear();
    }

    /** hasManager */
    public static boolean c() {
        // Always true here; gdx-pay's hasManager is true only after a manager is set.
        return true;
    }

    /** install */
    public static synchronized void a(i purchaseObserver, g config) {
        observer = purchaseObserver;
        prices.clear();
        // Fixed prices by config order: the first offer is 99 cents, the second 199, the third
        // 299.
        for (d_2 offer : config.offers) prices.put(offer.identifier, 99 + 100 * prices.size());
        post(purchaseObserver::a);
    }

    /** getInformation */
    public static synchronized b_2 a(String identifier) {
        Integer cents = prices.get(identifier);
        if (cents == null) return new b_2(null, null);
        String name = identifier.replace('_', ' ');
        // Name and price are made up, so "gold_pack" at 199 cents gives "Gold pack" and "$1.99".
        return new b_2(Character.toUpperCase(name.charAt(0)) + name.substring(1), String.format(Locale.US, "$%.2f", cents / 100.0));
    }

    /** purchase */
    public static synchronized void b(String identifier) {
        i o = observer;
        if (o == null) throw new IllegalStateException("Purchase system is not installed");
        Integer cents = prices.get(identifier);
        if (cents == null) {
            post(() -> o.a(new IllegalArgumentException("Unknown offer: " + identifier)));
        } else if (answerPaid) {
            k t = new k(identifier, "local." + UUID.randomUUID(), cents, "USD", true);
            post(() -> o.a(t));
        } else {
            post(o::b);
        }
    }

    /** purchaseRestore: consumables leave nothing to restore. */
    public static synchronized void e() {
        i o = observer;
        if (o != null) post(() -> o.a(new k[0]));
    }
}
