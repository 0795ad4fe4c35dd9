package d.b.r;

/** Stand-in for RxJava 2's functions.Function (ProGuard name). */
public interface e_2<T, R> {
    R a(T t) throws Exception;
}
