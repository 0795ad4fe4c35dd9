package d.b;

/** Stand-in for RxJava 2's SingleOnSubscribe (ProGuard name). */
public interface n<T> {
    void a(l<T> emitter) throws Exception;
}
