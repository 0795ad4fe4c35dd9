package b.a.a.z.a.k;

import b.a.a.z.a.b_2;

/**
 * Stand-in for scene2d.ui ScrollPane (never scrolled): its widget gets at least the pane's size at its preferred
 * size, top-aligned (scrolled to the top); touches outside the pane miss.
 */
public class m extends WidgetGroup {
    private final b_2 widget;

    public m(b_2 widget) {
        this.widget = widget;
        if (widget != null) b(widget);
    }

    @Override
    public void layout() {
        if (widget == null) return;
        float w = Math.max(width, widget.getPrefWidth()), h = Math.max(height, widget.getPrefHeight());
        widget.b(0, height - h);
        widget.c(w, h);
    }

    @Override
    public float getPrefWidth() { return widget == null ? 0 : widget.getPrefWidth(); }

    @Override
    public float getPrefHeight() { return widget == null ? 0 : widget.getPrefHeight(); }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        return x < 0 || x >= width || y < 0 || y >= height ? null : super.hit(x, y, touchable);
    }
}
