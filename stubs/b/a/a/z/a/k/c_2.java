package b.a.a.z.a.k;

/** Stand-in for scene2d.ui Cell: one table slot with its size, pads, colspan, expand/fill and alignment. */
public class c_2<T extends b.a.a.z.a.b_2> {
    final s table;
    final T actor;
    /**
     * These pads also absorb the space calls; libGDX keeps spacing separate and applies it only
     * between cells, not at the table's edges.
     */
    float w = -1, h = -1, padT, padL, padB, padR;
    int colspan = 1, align = WidgetGroup.CENTER, col, row;
    boolean expandX, expandY, fillX, fillY, endRow;

    c_2(s table, T actor) { this.table = table; this.actor = actor; }

    /**
     * A single size serves as min, pref and max here; libGDX's Cell keeps the three apart, and its
     * size() sets all of them.
     */
    float prefW() { return w >= 0 ? w : actor == null ? 0 : actor.getPrefWidth(); }

    float prefH() { return h >= 0 ? h : actor == null ? 0 : actor.getPrefHeight(); }

    /** size */
    public c_2<T> a(float w, float h) { this.w = w; this.h = h; return this; }

    /** pad(top, left, bottom, right) */
    public c_2<T> a(float t, float l, float b, float r) { padT = t; padL = l; padB = b; padR = r; return this; }

    /** colspan */
    public c_2<T> a(int span) { colspan = Math.max(1, span); return this; }

    /** height */
    public c_2<T> a(float h) { this.h = h; return this; }

    /** bottom */
    public c_2<T> b() { align = align & ~WidgetGroup.TOP | WidgetGroup.BOTTOM; return this; }

    /** center */
    public c_2<T> c() { align = WidgetGroup.CENTER; return this; }

    /** padBottom */
    public c_2<T> c(float p) { padB = p; return this; }

    /** padLeft */
    public c_2<T> d(float p) { padL = p; return this; }

    /** expand */
    public c_2<T> e() { expandX = expandY = true; return this; }

    /** padRight */
    public c_2<T> e(float p) { padR = p; return this; }

    /** expandX */
    public c_2<T> f() { expandX = true; return this; }

    /** padTop */
    public c_2<T> f(float p) { padT = p; return this; }

    /** fill */
    public c_2<T> g() { fillX = fillY = true; return this; }

    /** size(both) */
    public c_2<T> h(float size) { w = h = size; return this; }

    /** fillX */
    public c_2<T> i() { fillX = true; return this; }

    /** space, taken as padding on every side */
    public c_2<T> i(float p) { padT += p; padL += p; padB += p; padR += p; return this; }

    /** left */
    public c_2<T> j() { align = align & ~WidgetGroup.RIGHT | WidgetGroup.LEFT; return this; }

    /** spaceBottom, taken as padding */
    public c_2<T> j(float p) { padB += p; return this; }

    /** right */
    public c_2<T> k() { align = align & ~WidgetGroup.LEFT | WidgetGroup.RIGHT; return this; }

    /** width */
    public c_2<T> k(float w) { this.w = w; return this; }

    /** row: ends the table's current row after this cell. */
    public void l() { table.c0(); }

    /** top */
    public c_2<T> m() { align = align & ~WidgetGroup.BOTTOM | WidgetGroup.TOP; return this; }
}
