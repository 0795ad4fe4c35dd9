package d.b.t;

/** Stand-in for RxJava 2's DisposableObserver (ProGuard name): a() = onComplete, a(t) = onNext, a(e) = onError. */
public abstract class b_2<T> extends io.reactivex.observers.DisposableObserver<T> {
    public abstract void a();

    public abstract void a(T t);

    public abstract void a(Throwable e);

    @Override
    public final void onNext(T t) {
        a(t);
    }

    @Override
    public final void onComplete() {
        a();
    }

    @Override
    public final void onError(Throwable e) {
        a(e);
    }
}
