package b.a.a.z.a.k;

import b.a.a.z.a.b_2;

/**
 * Stand-in for scene2d.ui Container: one actor at its preferred (or set) size, or the whole inner area when filling,
 * aligned (centred by default) within the container's pads.
 */
public class e_2<T extends b_2> extends WidgetGroup {
    private T actor;
    private float w = -1, h = -1, padT, padL, padB, padR;
    private int align = CENTER;

    public e_2() { touchable = b.a.a.z.a.i.childrenOnly; }

    public e_2(T actor) {
        this();
        d(actor);
    }

    /** setActor */
    public void d(T a) {
        if (actor != null) removeActor(actor);
        actor = a;
        if (a != null) b(a);
    }

    /** size */
    public void d(float w, float h) { this.w = w; this.h = h; }

    /** bottom */
    public void S() { align = align & ~TOP | BOTTOM; }

    /** center */
    public void T() { align = CENTER; }

    /** left */
    public void U() { align = align & ~RIGHT | LEFT; }

    /** right */
    public void V() { align = align & ~LEFT | RIGHT; }

    /** top */
    public void W() { align = align & ~BOTTOM | TOP; }

    /** height */
    public void f(float h) { this.h = h; }

    /** pad */
    public void g(float p) { padT = padL = padB = padR = p; }

    /** padBottom */
    public void h(float p) { padB = p; }

    /** padLeft */
    public void i(float p) { padL = p; }

    /** padRight */
    public void j(float p) { padR = p; }

    /** padTop */
    public void k(float p) { padT = p; }

    /** width */
    public void l(float w) { this.w = w; }

    private float actorW() { return w >= 0 ? w : actor == null ? 0 : actor.getPrefWidth(); }

    private float actorH() { return h >= 0 ? h : actor == null ? 0 : actor.getPrefHeight(); }

    /**
     * There is no background here; libGDX's Container also weighs the background's minimum size in
     * its preferred size.
     */
    @Override
    public float getPrefWidth() { return actorW() + padL + padR; }

    @Override
    public float getPrefHeight() { return actorH() + padT + padB; }

    @Override
    public void layout() {
        if (actor == null) return;
        float areaW = width - padL - padR, areaH = height - padT - padB;
        float aw = w >= 0 ? w : Math.min(actorW(), areaW), ah = h >= 0 ? h : Math.min(actorH(), areaH);
        // Position and size are not rounded here; libGDX's Container rounds them to whole units by
        // default.
        actor.b(padL + place(align, LEFT, RIGHT, areaW, aw), padB + place(align, BOTTOM, TOP, areaH, ah));
        actor.c(aw, ah);
    }
}
