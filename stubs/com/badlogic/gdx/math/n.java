package com.badlogic.gdx.math;

/** Stand-in for libGDX's Rectangle (ProGuard name n): c, d = x, y (lower left), e, f = width, height. */
public class n {
    /**
     * No equals or hashCode here, so rectangles compare by identity, unlike libGDX's Rectangle.
     */
    public float c, d, e, f;

    public n() {}

    public n(float x, float y, float width, float height) {
        c = x;
        d = y;
        e = width;
        f = height;
    }

    /** setSize */
    public n d(float width, float height) {
        e = width;
        f = height;
        return this;
    }

    /** setPosition */
    public n b(float x, float y) {
        c = x;
        d = y;
        return this;
    }

    /** contains(x, y), edges included */
    public boolean a(float x, float y) {
        return c <= x && c + e >= x && d <= y && d + f >= y;
    }
}
