package b.a.a.y;

/** Stand-in for gdx-pay's Offer (ProGuard name): a(type) = setType, a(id) = setIdentifier. */
public final class d_2 {
    e_2 type;
    String identifier;

    public d_2 a(e_2 type) {
        this.type = type;
        return this;
    }

    public d_2 a(String identifier) {
        this.identifier = identifier;
        return this;
    }
}
