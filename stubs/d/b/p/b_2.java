package d.b.p;

/** Stand-in for RxJava 2's Disposable (ProGuard name): the real io.reactivex Disposable under this type. */
public interface b_2 extends io.reactivex.disposables.Disposable {
}
