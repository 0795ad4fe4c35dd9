/*
 * Forwards only the five events its InputProcessor declares; libGDX's InputMultiplexer also
 * forwards keyTyped, mouseMoved and scrolled.
 */
package b.a.a;

import java.util.ArrayList;

/** Stand-in for libGDX's InputMultiplexer (ProGuard name k): offers each event to its processors in order until one handles it. */
public class k implements InputProcessor {
    private final ArrayList<InputProcessor> processors = new ArrayList<>();

    /** addProcessor */
    public void a(InputProcessor processor) {
        if (processor == null) throw new NullPointerException("processor cannot be null");
        processors.add(processor);
    }

    private boolean any(java.util.function.Predicate<InputProcessor> event) {
        for (InputProcessor p : processors.toArray(new InputProcessor[0])) if (event.test(p)) return true;
        return false;
    }

    public boolean c(int keycode) { return any(p -> p.c(keycode)); }
    public boolean b(int keycode) { return any(p -> p.b(keycode)); }
    public boolean a(int x, int y, int pointer, int button) { return any(p -> p.a(x, y, pointer, button)); }
    public boolean b(int x, int y, int pointer, int button) { return any(p -> p.b(x, y, pointer, button)); }
    public boolean a(int x, int y, int pointer) { return any(p -> p.a(x, y, pointer)); }
}
