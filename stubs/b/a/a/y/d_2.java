package b.a.a.y;

/** Stand-in for gdx-pay's Offer (ProGuard name): a(type) = setType, a(id) = setIdentifier. */
public final class d_2 {
    String identifier;

    public d_2 a(e_2 type) {
        // The type is dropped; gdx-pay's setType keeps it.
        return this;
    }

    public d_2 a(String identifier) {
        this.identifier = identifier;
        return this;
    }
}
