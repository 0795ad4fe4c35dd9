package b.a.a.z.a.l;

import b.a.a.z.a.f_2;

/**
 * Stand-in for scene2d ClickListener: takes a touchDown on its actor, and on the touchUp of that pointer over the
 * same actor calls clicked.
 */
public class d_2 implements b.a.a.z.a.EventListener {
    private int pressedPointer = -1;

    @Override
    public boolean handle(f_2 e) {
        float[] p = e.listenerActor.stageToLocal(e.stageX, e.stageY);
        switch (e.type) {
            case touchDown: return a(e, p[0], p[1], e.pointer, e.button);
            case touchUp: b(e, p[0], p[1], e.pointer, e.button); return true;
            case touchDragged: return true;
            default: return false;
        }
    }

    /** touchDown */
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        // Any mouse button starts a press. libGDX's ClickListener takes only the left button by
        // default.
        if (pressedPointer != -1) return false;
        pressedPointer = pointer;
        return true;
    }

    /** touchUp */
    public void b(f_2 event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        pressedPointer = -1;
        b.a.a.z.a.b_2 hit = event.listenerActor.hit(x, y, true);
        if (hit != null) b(event, x, y);
    }

    /** clicked */
    public void b(f_2 event, float x, float y) { }
}
