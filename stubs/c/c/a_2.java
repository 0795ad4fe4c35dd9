package c.c;

/** Stand-in for Dagger's DoubleCheck: a(provider) wraps a provider so it builds its value once. */
public final class a_2<T> implements e.a.a_2<T> {
    private static final Object UNSET = new Object();
    private e.a.a_2<T> provider;
    private volatile Object instance = UNSET;

    private a_2(e.a.a_2<T> provider) {
        this.provider = provider;
    }

    public static <T> e.a.a_2<T> a(e.a.a_2<T> provider) {
        c_2.a(provider);
        return provider instanceof a_2 ? provider : new a_2<>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (instance == UNSET) {
            synchronized (this) {
                if (instance == UNSET) {
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return (T) instance;
    }
}
