package d.b;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** Stand-in for RxJava 2's Single (ProGuard name), wrapping a real io.reactivex.Single. */
public final class k<T> implements o<T> {
    private final Single<T> source;

    public k(Single<T> source) {
        this.source = source;
    }

    public static <T> k<T> a(n<T> onSubscribe) {
        return new k<>(Single.create(e -> onSubscribe.a(new l<>(e))));
    }

    public k<T> a(Scheduler scheduler) {
        return new k<>(source.subscribeOn(scheduler));
    }

    public <R> k<R> a(d.b.r.e_2<? super T, ? extends R> mapper) {
        return new k<>(source.map(mapper::a));
    }

    public k<T> a(d.b.r.d_2<? super d.b.p.b_2> onSubscribe) {
        return new k<>(source.doOnSubscribe(d -> onSubscribe.a(new d.b.p.b_2() {
            public void dispose() {
                d.dispose();
            }

            public boolean isDisposed() {
                return d.isDisposed();
            }
        })));
    }

    public <E extends d.b.t.c_2<? super T>> E c(E observer) {
        source.subscribe(observer);
        return observer;
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
