package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2 (ProGuard name p extends it). Mutators return this. */
public class Vector2 {
    /**
     * No equals or hashCode here, so two vectors compare by identity, whereas libGDX's compare
     * their components.
     */
    public float x, y;

    public Vector2() {}

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** len() */
    public float a() {
        return (float) Math.sqrt(x * x + y * y);
    }

    /** rotate(degrees), counter-clockwise */
    public Vector2 a(float degrees) {
        double rad = Math.toRadians(degrees), cos = Math.cos(rad), sin = Math.sin(rad);
        return c((float) (x * cos - y * sin), (float) (x * sin + y * cos));
    }

    /** add(x, y) */
    public Vector2 a(float dx, float dy) {
        return c(x + dx, y + dy);
    }

    /** set(v) */
    public Vector2 b(Vector2 v) {
        return c(v.x, v.y);
    }

    /** dst2(x, y) */
    public float b(float px, float py) {
        return (px - x) * (px - x) + (py - y) * (py - y);
    }

    /** nor(): unit length (unchanged when zero) */
    public Vector2 b() {
        float len = a();
        return len == 0 ? this : c(1 / len);
    }

    /** scl(s) */
    public Vector2 c(float scale) {
        return c(x * scale, y * scale);
    }

    /** set(x, y) */
    public Vector2 c(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /** sub(v) */
    public Vector2 c(Vector2 v) {
        return c(x - v.x, y - v.y);
    }
}
