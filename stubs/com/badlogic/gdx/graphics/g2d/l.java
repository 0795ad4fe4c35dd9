package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's SpriteBatch: draws nothing; keeps begin/end state (with libGDX's
 *  errors for misuse) and colour. */
public class l implements b_2 {
    private final b.a.a.u.b_2 color = new b.a.a.u.b_2(1, 1, 1, 1);
    private boolean drawing;

    @Override public void a(n region, float x, float y, float width, float height) { check(region); }

    @Override public void a(n region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) { check(region); }

    private void check(n region) {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        if (region == null) throw new NullPointerException("region");
    }

    @Override public b.a.a.u.b_2 m() { return color; }

    @Override public void a(b.a.a.u.b_2 c) { color.set(c); }

    /**
     * Ignores the matrix, whereas libGDX's SpriteBatch stores it and flushes first if a batch is
     * drawing.
     */
    @Override public void b(Matrix4 matrix) { }

    @Override public void d() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    @Override public void j() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    @Override public boolean isDrawing() { return drawing; }

    /**
     * Frees nothing, since no mesh or shader exists here.
     */
    public void dispose() {}
}
