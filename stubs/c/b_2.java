package c;

/** Stand-in for dagger.MembersInjector: the project's injectors only use it as a marker. */
public interface b_2<T> {
}
