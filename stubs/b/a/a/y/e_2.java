package b.a.a.y;

/** Stand-in for gdx-pay's OfferType (ProGuard name). */
public enum e_2 {
    /**
     * gdx-pay also has ENTITLEMENT and SUBSCRIPTION.
     */
    CONSUMABLE
}
