package b.a.a;

/** Stand-in for libGDX's ScreenAdapter (ProGuard name q): a Screen whose methods do nothing. */
public class q implements p {
    public void a() {}
    public void a(float delta) {}
    public void a(int width, int height) {}
    public void b() {}
    public void pause() {}
    public void resume() {}
    public void dispose() {}
}
