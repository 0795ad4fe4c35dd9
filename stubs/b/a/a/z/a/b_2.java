package b.a.a.z.a;

import java.util.ArrayList;

/** Stand-in for scene2d Actor: bounds (relative to the parent, y up), colour, visibility, touchability, listeners. */
public class b_2 {
    public float x, y, width, height;
    public boolean visible = true;
    public i touchable = i.enabled;
    public e_2 parent;
    public final ArrayList<EventListener> listeners = new ArrayList<>();
    private final b.a.a.u.b_2 color = new b.a.a.u.b_2(b.a.a.u.b_2.e);

    /** addListener */
    public boolean b(EventListener l) {
        if (listeners.contains(l)) return false;
        return listeners.add(l);
    }

    /** setTouchable */
    public void a(i t) { touchable = t; }

    /** getColor */
    public b.a.a.u.b_2 m() { return color; }

    /** setSize */
    public void c(float w, float h) { width = w; height = h; }

    /** setPosition */
    public void b(float x, float y) { this.x = x; this.y = y; }

    /** setX */
    public void d(float x) { this.x = x; }

    /** setY */
    public void e(float y) { this.y = y; }

    /** setVisible */
    public void b(boolean v) { visible = v; }

    /** toBack */
    public void H() { if (parent != null) { parent.children.remove(this); parent.children.add(0, this); } }

    /** toFront */
    public void I() { if (parent != null) { parent.children.remove(this); parent.children.add(this); } }

    /** draw(Batch, parentAlpha): lays out, paints nothing. */
    public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) { validate(); }

    /**
     * Does nothing; libGDX's Actor.act runs the actor's actions.
     */
    public void act(float delta) { }

    /** Lays this actor (and its children) out; plain actors have nothing to lay out. */
    public void validate() { }

    public float getPrefWidth() { return width; }

    public float getPrefHeight() { return height; }

    /** Hit test in local coordinates. */
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != i.enabled || !visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** Stage coordinates to this actor's local ones. */
    public float[] stageToLocal(float sx, float sy) {
        // Only subtracts each ancestor's x and y; libGDX's stageToLocalCoordinates also undoes
        // rotation and scale.
        for (b_2 a = this; a != null; a = a.parent) { sx -= a.x; sy -= a.y; }
        return new float[]{sx, sy};
    }

    public void remove() { if (parent != null) parent.removeActor(this); }
}
