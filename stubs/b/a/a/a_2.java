package b.a.a;

/** Stand-in for libGDX's Application (ProGuard name a_2); nested a_3 = ApplicationType. */
public interface a_2 {
    /**
     * Only Android, unlike libGDX's several application types.
     */
    enum a_3 { Android }

    /** getPreferences(name) */
    o a(String name);

    /** postRunnable: runs at the start of the next frame. */
    void a(Runnable runnable);

    /** getType() */
    a_3 a();

    /** log(tag, message) */
    void b(String tag, String message);

    /** log(tag, message, exception) */
    void b(String tag, String message, Throwable exception);

    /** error(tag, message) */
    void c(String tag, String message);
}
