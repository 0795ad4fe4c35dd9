package d.b.w;

import io.reactivex.subjects.PublishSubject;

/** Stand-in for RxJava 2's PublishSubject (ProGuard name): d() = create(). */
public final class a_2<T> extends b_2<T> {
    private a_2() {
        super(PublishSubject.<T>create());
    }

    public static <T> a_2<T> d() {
        return new a_2<>();
    }
}
