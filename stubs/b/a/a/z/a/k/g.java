package b.a.a.z.a.k;

/** Stand-in for scene2d.ui Image: shows a drawable (or region); its preferred size is the drawable's. */
public class g extends b.a.a.z.a.b_2 {
    private final b.a.a.z.a.l.g drawable;

    public g(com.badlogic.gdx.graphics.g2d.n region) { this(new b.a.a.z.a.l.m(region)); }

    public g(b.a.a.z.a.l.g drawable) {
        this.drawable = drawable;
        c(getPrefWidth(), getPrefHeight());
    }

    @Override
    public float getPrefWidth() { return drawable == null ? 0 : drawable.getMinWidth(); }

    @Override
    public float getPrefHeight() { return drawable == null ? 0 : drawable.getMinHeight(); }
}
