package b.a.a.z.a.k;

/**
 * Stand-in for scene2d.ui Button: a table that takes touches, keeps a checked state toggled by each click, and is at
 * least as large as its style's drawables.
 */
public class a_2 extends s {
    /** Stand-in for Button.ButtonStyle. */
    public static class c_2 {
        public b.a.a.z.a.l.g up, down, checked;

        public c_2(b.a.a.z.a.l.g up, b.a.a.z.a.l.g down, b.a.a.z.a.l.g checked) {
            this.up = up;
            this.down = down;
            this.checked = checked;
        }
    }

    c_2 style;
    boolean isChecked;

    public a_2() {
        touchable = b.a.a.z.a.i.enabled;
        // Each click only flips isChecked; libGDX's Button also ignores clicks on a disabled
        // button and fires a ChangeEvent.
        b(new b.a.a.z.a.l.d_2() {
            @Override
            public void b(b.a.a.z.a.f_2 event, float x, float y) { e(!isChecked); }
        });
    }

    public a_2(b.a.a.z.a.l.g up) { this(up, null, null); }

    public a_2(b.a.a.z.a.l.g up, b.a.a.z.a.l.g down) { this(up, down, null); }

    public a_2(b.a.a.z.a.l.g up, b.a.a.z.a.l.g down, b.a.a.z.a.l.g checked) {
        this();
        a(new c_2(up, down, checked));
        c(getPrefWidth(), getPrefHeight());
    }

    /** setStyle */
    public void a(c_2 style) { this.style = style; }

    /** setChecked */
    public void e(boolean checked) { isChecked = checked; }

    /** isChecked */
    public boolean e0() { return isChecked; }

    @Override
    public float getPrefWidth() {
        float w = super.getPrefWidth();
        if (style != null) for (b.a.a.z.a.l.g d : new b.a.a.z.a.l.g[]{style.up, style.down, style.checked})
            if (d != null) w = Math.max(w, d.getMinWidth());
        return w;
    }

    @Override
    public float getPrefHeight() {
        float h = super.getPrefHeight();
        if (style != null) for (b.a.a.z.a.l.g d : new b.a.a.z.a.l.g[]{style.up, style.down, style.checked})
            if (d != null) h = Math.max(h, d.getMinHeight());
        return h;
    }
}
