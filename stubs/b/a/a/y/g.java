package b.a.a.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for gdx-pay's PurchaseManagerConfig (ProGuard name): a(store, value) = addStoreParam, a(offer) = addOffer. */
public final class g {
    final Map<String, String> storeParams = new HashMap<>();
    final List<d_2> offers = new ArrayList<>();

    public void a(String store, String value) {
        storeParams.put(store, value);
    }

    public void a(d_2 offer) {
        offers.add(offer);
    }
}
