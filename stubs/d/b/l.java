package d.b;

import io.reactivex.SingleEmitter;

/** Stand-in for RxJava 2's SingleEmitter (ProGuard name), handing on to the real emitter. */
public final class l<T> {
    private final SingleEmitter<T> emitter;

    l(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void a(T value) {
        emitter.onSuccess(value);
    }

    public void a(Throwable e) {
        emitter.onError(e);
    }
}
