package d.b.t;

/** Stand-in for RxJava 2's DisposableCompletableObserver (ProGuard name): a() = onComplete, a(e) = onError. */
public abstract class a_2 extends io.reactivex.observers.DisposableCompletableObserver {
    public abstract void a();

    public abstract void a(Throwable e);

    @Override
    public final void onComplete() {
        a();
    }

    @Override
    public final void onError(Throwable e) {
        a(e);
    }
}
