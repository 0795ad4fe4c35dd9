package com.badlogic.gdx.graphics.g2d;

import b.a.a.u.m;

/** Stand-in for libGDX's TextureRegion, fields in ProGuard order: a texture, f, g region width
 *  and height (b..e, the u, v, u2, v2, are not kept). */
public class n {
    public m a;
    public int f, g;

    public n(m texture) { this(texture, 0, 0, texture.getWidth(), texture.getHeight()); }

    public n(m texture, int x, int y, int width, int height) {
        a = texture;
        // A negative size keeps only its magnitude, so the flip that libGDX records in u/v is
        // lost.
        f = Math.abs(width);
        g = Math.abs(height);
    }

    /** getTexture() */
    public m e() { return a; }

    public int getRegionWidth() { return f; }
    public int getRegionHeight() { return g; }
}
