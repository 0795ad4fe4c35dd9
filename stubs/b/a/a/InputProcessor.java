package b.a.a;

/** Stand-in for libGDX's InputProcessor. Coordinates are screen pixels, y down. */
public interface InputProcessor {
    /** keyDown */
    boolean c(int keycode);

    /** keyUp */
    boolean b(int keycode);

    /** touchDown */
    boolean a(int x, int y, int pointer, int button);

    /** touchUp */
    boolean b(int x, int y, int pointer, int button);

    /** touchDragged */
    boolean a(int x, int y, int pointer);
}
