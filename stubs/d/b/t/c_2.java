package d.b.t;

/** Stand-in for RxJava 2's DisposableSingleObserver (ProGuard name): a(t) = onSuccess, a(e) = onError. */
public abstract class c_2<T> extends io.reactivex.observers.DisposableSingleObserver<T> {
    public abstract void a(T t);

    public abstract void a(Throwable e);

    @Override
    public final void onSuccess(T t) {
        a(t);
    }

    @Override
    public final void onError(Throwable e) {
        a(e);
    }
}
