package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's TextureAtlas under its ProGuard name; the real-named TextureAtlas
 *  extends it and does the work. */
public class m {
    /** Stand-in for TextureAtlas.AtlasRegion (ProGuard name; TextureAtlas.AtlasRegion extends it).
     *  Fields in ProGuard order after TextureRegion's: h index, i name, n/o original width/height
     *  (j/k offsetX/Y and l/m packed width/height are not kept). */
    public static class b_2 extends n {
        public int h = -1;
        public String i;
        public int n, o;

        public b_2(b.a.a.u.m texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
            n = width;
            o = height;
        }

        @Override public String toString() { return i; }
    }
}
