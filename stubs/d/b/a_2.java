package d.b;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

/** Stand-in for RxJava 2's Completable (ProGuard name), wrapping a real io.reactivex.Completable. */
public final class a_2 {
    private final Completable source;

    private a_2(Completable source) {
        this.source = source;
    }

    public static a_2 a(d_2 onSubscribe) {
        return new a_2(Completable.create(e -> onSubscribe.a(new b_2(e))));
    }

    public a_2 b(Scheduler scheduler) {
        return new a_2(source.subscribeOn(scheduler));
    }

    public a_2 a(Scheduler scheduler) {
        return new a_2(source.observeOn(scheduler));
    }

    public <E extends d.b.t.a_2> E c(E observer) {
        return source.subscribeWith(observer);
    }
}
