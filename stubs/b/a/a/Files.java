package b.a.a;

/** Stand-in for libGDX's Files (its name never appears in the project). */
public interface Files {
    /** internal(path): the Android assets */
    b.a.a.t.a_2 b(String path);
}
