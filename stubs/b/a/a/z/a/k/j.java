package b.a.a.z.a.k;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/** Stand-in for scene2d.ui Label: keeps its text; its preferred size is the text measured with its font and scale. */
public class j extends b.a.a.z.a.b_2 {
    /** Stand-in for Label.LabelStyle. */
    public static class a_2 {
        public final BitmapFont font;

        public a_2(BitmapFont font, b.a.a.u.b_2 fontColor) {
            // The font colour is dropped. libGDX's LabelStyle keeps it as fontColor and uses it
            // when drawing.
            this.font = font;
        }
    }

    private final a_2 style;
    private String text;
    private float fontScale = 1, measuredFor = Float.NaN, prefW, prefH;

    public j(CharSequence text, a_2 style) {
        this.style = style;
        a(text);
        c(getPrefWidth(), getPrefHeight());
    }

    /** setText */
    public void a(CharSequence text) {
        this.text = text == null ? "" : text.toString();
        measuredFor = Float.NaN;
    }

    public String getText() { return text; }

    /** setFontScale */
    public void f(float scale) { fontScale = scale; }

    /** setAlignment (of the text within the label) */
    public void d(int align) { }

    /** Measures at the font's current scale times the font scale, as libGDX's Label (height with a descent each side). */
    private void measure() {
        BitmapFont font = style.font;
        if (font == null) { prefW = prefH = 0; return; }
        float key = font.p().scaleX * fontScale;
        if (key == measuredFor) return;
        float[] size = font.layout(text, 0, false);
        prefW = size[0] * fontScale;
        prefH = (size[1] - 2 * font.getDescent()) * fontScale;
        measuredFor = key;
    }

    @Override
    public float getPrefWidth() { measure(); return prefW; }

    @Override
    public float getPrefHeight() { measure(); return prefH; }
}
