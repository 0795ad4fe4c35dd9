package b.a.a.y;

/** Stand-in for gdx-pay's Information (ProGuard name): a() = getLocalPricing(), b() = getLocalName() (null when unknown). */
public final class b_2 {
    private final String localName, localPricing;

    b_2(String localName, String localPricing) {
        this.localName = localName;
        this.localPricing = localPricing;
    }

    public String a() {
        return localPricing;
    }

    public String b() {
        return localName;
    }
}
