package b.a.a;

/** Stand-in for libGDX's Game (ProGuard name f_2): an ApplicationListener that forwards to its current Screen. */
public abstract class f_2 implements ApplicationListener {
    protected p screen;

    public void dispose() {
        if (screen != null) screen.b();
    }

    /** pause */
    public void b() {
        if (screen != null) screen.pause();
    }

    public void resume() {
        if (screen != null) screen.resume();
    }

    public void render() {
        if (screen != null) screen.a(g.b.d());
    }

    /** resize */
    public void a(int width, int height) {
        if (screen != null) screen.a(width, height);
    }

    /** setScreen: hides the old screen, shows and resizes the new one. */
    public void a(p newScreen) {
        if (screen != null) screen.b();
        screen = newScreen;
        if (screen != null) {
            screen.a();
            screen.a(g.b.c(), g.b.b());
        }
    }

    public p getScreen() {
        return screen;
    }
}
