package b.a.a;

/** Stand-in for libGDX's Net (its name never appears in the project). */
public interface Net {
    /** openURI: true when an application was found to open it */
    boolean a(String uri);
}
