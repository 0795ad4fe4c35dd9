package b.a.a.z.a.k;

import b.a.a.z.a.b_2;

/** Stand-in for scene2d.ui Stack: every child fills the stack; its preferred size is the largest child's. */
public class r extends WidgetGroup {
    public r() { touchable = b.a.a.z.a.i.childrenOnly; }

    /** add */
    public void d(b_2 actor) { b(actor); }

    @Override
    public void layout() {
        for (b_2 a : children) { a.b(0, 0); a.c(width, height); }
    }

    @Override
    public float getPrefWidth() {
        float w = 0;
        for (b_2 a : children) w = Math.max(w, a.getPrefWidth());
        return w;
    }

    @Override
    public float getPrefHeight() {
        float h = 0;
        for (b_2 a : children) h = Math.max(h, a.getPrefHeight());
        return h;
    }
}
