package d.b.w;

import io.reactivex.subjects.Subject;

/** Stand-in for RxJava 2's Subject (ProGuard name), wrapping a real io.reactivex Subject. */
public class b_2<T> extends d.b.g<T> {
    private final Subject<T> subject;

    b_2(Subject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public void a(T value) {
        subject.onNext(value);
    }

    public void a(Throwable e) {
        subject.onError(e);
    }

    public d.b.k<T> b() {
        return new d.b.k<>(subject.firstOrError());
    }
}
