package e.a;

/** Stand-in for javax.inject.Provider under its ProGuard name; joined to the real one by inheritance. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
