package b.a.a.w;

/** Stand-in for libGDX's Map (ProGuard name b_2): a map with properties. */
public class b_2 {
    private final h properties = new h();

    /** getProperties */
    public h p() {
        return properties;
    }
}
