package b.a.a.y;

/** Stand-in for gdx-pay's Transaction (ProGuard name): f() isPurchased, a() identifier, b() order id, c() cost in cents, d() currency. */
public final class k {
    private final String identifier, orderId, currency;
    private final int costInCents;
    private final boolean purchased;

    k(String identifier, String orderId, int costInCents, String currency, boolean purchased) {
        this.identifier = identifier;
        this.orderId = orderId;
        this.costInCents = costInCents;
        this.currency = currency;
        this.purchased = purchased;
    }

    public boolean f() {
        return purchased;
    }

    public String a() {
        return identifier;
    }

    public String b() {
        return orderId;
    }

    public int c() {
        return costInCents;
    }

    public String d() {
        return currency;
    }
}
