/*
 * Declares only draw, colour, projection, begin/end, isDrawing and dispose, a small part of
 * Batch's methods.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's Batch (ProGuard name). */
public interface b_2 {
    /** draw(region, x, y, width, height) */
    void a(n region, float x, float y, float width, float height);

    /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
    void a(n region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation);

    /** getColor(): the batch's own colour object */
    b.a.a.u.b_2 m();

    /** setColor(color) */
    void a(b.a.a.u.b_2 color);

    /** setProjectionMatrix(matrix) */
    void b(Matrix4 projection);

    /** begin() */
    void d();

    /** end() */
    void j();

    boolean isDrawing();

    void dispose();
}
