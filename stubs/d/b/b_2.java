package d.b;

import io.reactivex.CompletableEmitter;

/** Stand-in for RxJava 2's CompletableEmitter (ProGuard name), handing on to the real emitter. */
public final class b_2 {
    private final CompletableEmitter emitter;

    b_2(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    public void a() {
        emitter.onComplete();
    }

    public void a(Throwable e) {
        emitter.onError(e);
    }
}
