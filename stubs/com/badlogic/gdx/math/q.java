package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector3 (ProGuard name q): c, d, e are x, y, z. */
public class q {
    /**
     * No equals or hashCode, unlike libGDX's Vector3.
     */
    public float c, d, e;

    public q() {}

    public q(float x, float y, float z) {
        c(x, y, z);
    }

    /** set(x, y, z) */
    public q c(float x, float y, float z) {
        c = x;
        d = y;
        e = z;
        return this;
    }
}
