package d.b.v;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for RxJava 2's Schedulers (ProGuard name): a() = io(), b() = computation(). */
public final class b_2 {
    public static Scheduler a() {
        return Schedulers.io();
    }

    public static Scheduler b() {
        return Schedulers.computation();
    }
}
