package b.a.a.z.a.k;

/** Stand-in for scene2d.ui WidgetGroup (unnamed in the code): a group that can fill its parent (or the stage). */
public class WidgetGroup extends b.a.a.z.a.e_2 {
    boolean fillParent;

    /** setFillParent */
    public void c(boolean fill) { fillParent = fill; }

    @Override
    public void validate() {
        if (fillParent && parent != null) c(parent.width, parent.height);
        // Lays out on every call; libGDX's WidgetGroup skips layout until it has been invalidated.
        super.validate();
    }

    @Override
    public float getPrefWidth() { return 0; }

    @Override
    public float getPrefHeight() { return 0; }

    /** Align bits as libGDX's Align. */
    static final int CENTER = 1, TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;

    /** Offset of a box of size inner inside space along one axis: low side bit, high side bit, else centred. */
    static float place(int align, int low, int high, float space, float inner) {
        return (align & low) != 0 ? 0 : (align & high) != 0 ? space - inner : (space - inner) / 2;
    }
}
