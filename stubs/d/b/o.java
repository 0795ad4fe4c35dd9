package d.b;

/** Stand-in for RxJava 2's SingleSource (ProGuard name): the real SingleSource under this type. */
public interface o<T> extends io.reactivex.SingleSource<T> {
}
