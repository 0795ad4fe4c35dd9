package d.b;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/** Stand-in for RxJava 2's Observable (ProGuard name), wrapping a real io.reactivex.Observable. */
public class g<T> {
    private final Observable<T> source;

    public g(Observable<T> source) {
        this.source = source;
    }

    public <R> g<R> a(d.b.r.e_2<? super T, ? extends o<? extends R>> mapper) {
        return new g<>(source.flatMapSingle(mapper::a));
    }

    public g<T> b(Scheduler scheduler) {
        return new g<>(source.subscribeOn(scheduler));
    }

    public g<T> a(Scheduler scheduler) {
        return new g<>(source.observeOn(scheduler));
    }

    public <E extends d.b.t.b_2<? super T>> E c(E observer) {
        source.subscribe(observer);
        return observer;
    }
}
