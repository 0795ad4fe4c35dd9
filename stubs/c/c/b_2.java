package c.c;

/** Stand-in for Dagger's internal Factory (ProGuard name): a Provider that builds each value. */
public interface b_2<T> extends e.a.a_2<T> {
}
