package d.b.r;

/** Stand-in for RxJava 2's functions.Consumer (ProGuard name). */
public interface d_2<T> {
    void a(T t) throws Exception;
}
