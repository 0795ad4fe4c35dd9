package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2 under its ProGuard name p (same class, second name). */
public class p extends Vector2 {
    public p() {}

    public p(float x, float y) {
        super(x, y);
    }
}
