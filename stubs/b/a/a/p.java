package b.a.a;

/** Stand-in for libGDX's Screen (ProGuard name p). */
public interface p {
    /** show */
    void a();

    /** render(delta seconds) */
    void a(float delta);

    /** resize */
    void a(int width, int height);

    /** hide */
    void b();

    void pause();

    void resume();

    void dispose();
}
