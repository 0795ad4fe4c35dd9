package d.b;

/** Stand-in for RxJava 2's CompletableOnSubscribe (ProGuard name). */
public interface d_2 {
    void a(b_2 emitter) throws Exception;
}
