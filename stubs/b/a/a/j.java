package b.a.a;

/** Stand-in for libGDX's InputAdapter (ProGuard name j): handles nothing. */
public class j implements InputProcessor {
    public boolean c(int keycode) { return false; }
    public boolean b(int keycode) { return false; }
    public boolean a(int x, int y, int pointer, int button) { return false; }
    public boolean b(int x, int y, int pointer, int button) { return false; }
    public boolean a(int x, int y, int pointer) { return false; }
}
