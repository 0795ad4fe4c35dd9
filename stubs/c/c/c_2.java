package c.c;

/** Stand-in for Dagger's Preconditions: null checks used by the generated component and providers. */
public final class c_2 {
    public static <T> T a(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T a(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    public static <T> void a(T requirement, Class<T> type) {
        if (requirement == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
