package b.a.a.z.a;

import java.util.ArrayList;

/**
 * Stand-in for scene2d Stage: a root group sized to the viewport's world, input in screen pixels mapped through the
 * viewport, hit-tested from the top actor down, events bubbled from the hit actor to its ancestors' listeners;
 * listeners that take a touchDown get the touchUp/touchDragged of that pointer (touch focus).
 */
public class h extends b.a.a.j {
    private final com.badlogic.gdx.utils.x0.e_2 viewport;
    public final e_2 root = new e_2();
    private final ArrayList<Focus> focuses = new ArrayList<>();

    private static final class Focus {
        final EventListener listener; final b_2 actor; final int pointer, button;
        Focus(EventListener l, b_2 a, int p, int b) { listener = l; actor = a; pointer = p; button = b; }
    }

    /** Stage() — a screen-pixel world, as libGDX's default stretch viewport of the screen size. */
    public h() { this(new com.badlogic.gdx.utils.x0.d_2()); }

    public h(com.badlogic.gdx.utils.x0.e_2 viewport) {
        this.viewport = viewport;
        root.touchable = i.childrenOnly;
        // Skipped when b.a.a.g.b is null; libGDX's Stage updates the viewport unconditionally.
        if (b.a.a.g.b != null) viewport.a(b.a.a.g.b.c(), b.a.a.g.b.b(), true);
    }

    /** clear: removes every actor and cancels touch focus. */
    public void p() {
        cancelTouchFocus();
        root.clearChildren();
    }

    /** addActor */
    public void a(b_2 actor) { root.b(actor); }

    /** act */
    public void c(float delta) { root.act(delta); }

    /** getViewport */
    public com.badlogic.gdx.utils.x0.e_2 y() { return viewport; }

    /** draw: lays out; paints nothing. */
    public void q() { validate(); }

    /** getWidth (world units) */
    public float z() { return viewport.getWorldWidth(); }

    /** getHeight (world units) */
    public float u() { return viewport.getWorldHeight(); }

    public void dispose() { p(); }

    public void validate() {
        // Sizes the root to the world on every layout; libGDX leaves its stage root at size 0.
        root.c(z(), u());
        root.validate();
    }

    /** touchDown */
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        // Lays out before hit-testing and never checks the viewport bounds; libGDX's touchDown
        // does no layout and returns false outside the viewport.
        validate();
        f_2 e = event(f_2.Type.touchDown, screenX, screenY, pointer, button);
        b_2 target = root.hit(e.stageX, e.stageY, true);
        if (target == null) return false;
        for (b_2 a = target; a != null; a = a.parent)
            for (EventListener l : new ArrayList<>(a.listeners)) {
                e.listenerActor = a;
                if (l.handle(e)) {
                    e.handled = true;
                    focuses.add(new Focus(l, a, pointer, button));
                }
            }
        return e.handled;
    }

    /** touchUp */
    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        f_2 e = event(f_2.Type.touchUp, screenX, screenY, pointer, button);
        for (Focus f : new ArrayList<>(focuses))
            if (f.pointer == pointer && f.button == button && focuses.remove(f)) notify(e, f);
        return e.handled;
    }

    /** touchDragged */
    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        f_2 e = event(f_2.Type.touchDragged, screenX, screenY, pointer, 0);
        for (Focus f : new ArrayList<>(focuses)) if (f.pointer == pointer) notify(e, f);
        return e.handled;
    }

    /** keyDown: goes to the root's listeners (no keyboard focus is ever set). */
    @Override
    public boolean c(int keycode) {
        // The keycode is dropped; libGDX's keyDown sets it on the event.
        f_2 e = new f_2();
        e.type = f_2.Type.keyDown;
        e.listenerActor = root;
        for (EventListener l : new ArrayList<>(root.listeners)) e.handled |= l.handle(e);
        return e.handled;
    }

    /** Ends every touch: the focused listeners get a touchUp that lies over no actor. */
    private void cancelTouchFocus() {
        f_2 e = event(f_2.Type.touchUp, 0, 0, 0, 0);
        // NaN here; libGDX's cancelTouchFocus puts Integer.MIN_VALUE in both.
        e.stageX = e.stageY = Float.NaN;
        ArrayList<Focus> old = new ArrayList<>(focuses);
        focuses.clear();
        for (Focus f : old) { e.pointer = f.pointer; e.button = f.button; notify(e, f); }
    }

    private void notify(f_2 e, Focus f) {
        e.listenerActor = f.actor;
        if (f.listener.handle(e)) e.handled = true;
    }

    private f_2 event(f_2.Type type, int screenX, int screenY, int pointer, int button) {
        com.badlogic.gdx.math.q v = new com.badlogic.gdx.math.q();
        v.c(screenX, screenY, 0);
        viewport.a(v);
        f_2 e = new f_2();
        e.type = type;
        e.stageX = v.c;
        e.stageY = v.d;
        e.pointer = pointer;
        e.button = button;
        return e;
    }
}
