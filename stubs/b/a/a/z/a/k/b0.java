package b.a.a.z.a.k;

/** Stand-in for scene2d.ui Window: a table that takes touches, with a title row and a background's minimum size. */
public class b0 extends s {
    /** Stand-in for Window.WindowStyle. */
    public static class d_2 {
        public final com.badlogic.gdx.graphics.g2d.BitmapFont titleFont;
        public final b.a.a.u.b_2 titleFontColor;
        public final b.a.a.z.a.l.g background;

        public d_2(com.badlogic.gdx.graphics.g2d.BitmapFont titleFont, b.a.a.u.b_2 titleFontColor, b.a.a.z.a.l.g background) {
            this.titleFont = titleFont;
            this.titleFontColor = titleFontColor;
            this.background = background;
        }
    }

    final d_2 style;
    final s titleTable = new s();

    public b0(String title, d_2 style) {
        this.style = style;
        touchable = b.a.a.z.a.i.enabled;
        titleTable.d(new j(title, new j.a_2(style.titleFont, style.titleFontColor))).f();
        // The title row is a table cell here; libGDX's Window adds titleTable as a plain child
        // placed inside the top padding.
        d(titleTable).f().i();
        c0();
    }

    @Override
    public float getPrefWidth() {
        return Math.max(super.getPrefWidth(), style.background == null ? 0 : style.background.getMinWidth());
    }

    @Override
    public float getPrefHeight() {
        return Math.max(super.getPrefHeight(), style.background == null ? 0 : style.background.getMinHeight());
    }
}
