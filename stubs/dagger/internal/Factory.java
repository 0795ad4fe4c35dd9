package dagger.internal;

/** Stand-in for Dagger's Factory: joined to its ProGuard name c.c.b_2 so both flow into e.a.a_2. */
public interface Factory<T> extends c.c.b_2<T> {
}
