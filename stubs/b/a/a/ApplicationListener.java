package b.a.a;

/** Stand-in for libGDX's ApplicationListener. */
public interface ApplicationListener {
    /** create */
    void a();

    /** resize */
    void a(int width, int height);

    void render();

    /** pause */
    void b();

    void resume();

    void dispose();
}
