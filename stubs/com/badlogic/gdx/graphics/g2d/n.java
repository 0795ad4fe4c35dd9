package com.badlogic.gdx.graphics.g2d;

import b.a.a.u.m;

/** Stand-in for libGDX's TextureRegion, fields in ProGuard order: a texture, b..e u, v, u2, v2,
 *  f, g region width and height. */
public class n {
    public m a;
    public float b, c, d, e;
    public int f, g;

    public n(m texture) { this(texture, 0, 0, texture.getWidth(), texture.getHeight()); }

    public n(m texture, int x, int y, int width, int height) {
        a = texture;
        float iw = texture.getWidth() == 0 ? 0 : 1f / texture.getWidth(), ih = texture.getHeight() == 0 ? 0 : 1f / texture.getHeight();
        b = x * iw;
        c = y * ih;
        d = (x + width) * iw;
        e = (y + height) * ih;
        f = Math.abs(width);
        g = Math.abs(height);
    }

    /** getTexture() */
    public m e() { return a; }

    public int getRegionX() { return Math.round(b * a.getWidth()); }
    public int getRegionY() { return Math.round(c * a.getHeight()); }
    public int getRegionWidth() { return f; }
    public int getRegionHeight() { return g; }
}
