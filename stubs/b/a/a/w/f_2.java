package b.a.a.w;

/** Stand-in for libGDX's MapObject (ProGuard name f_2): its properties hold x, y, width, height, rotation, type, id and the custom ones. */
public class f_2 {
    private final h properties = new h();

    /** getProperties */
    public h a() {
        return properties;
    }
}
