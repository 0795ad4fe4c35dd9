/*
 * ShapeType lacks libGDX's Line, though rect's message still names it, and setColor and
 * setProjectionMatrix store nothing.
 */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's ShapeRenderer: draws nothing; keeps the shape type between begin and
 *  end (with libGDX's errors for misuse). */
public class q {
    /** Stand-in for ShapeRenderer.ShapeType. */
    public enum a_2 { Point, Filled }

    private a_2 shapeType;

    /** setColor(r, g, b, a) */
    public void a(float r, float g, float b, float a) { }

    /** setProjectionMatrix(matrix) */
    public void b(Matrix4 matrix) { }

    /** begin(shapeType) */
    public void a(a_2 type) {
        if (shapeType != null) throw new IllegalStateException("Call end() before beginning a new shape batch.");
        shapeType = type;
    }

    /** rect(x, y, width, height) */
    public void b(float x, float y, float width, float height) {
        if (shapeType == null) throw new IllegalStateException("begin must be called first.");
        if (shapeType == a_2.Point) throw new IllegalStateException("Must call begin(ShapeType.Filled) or begin(ShapeType.Line)");
    }

    /** end() */
    public void j() { shapeType = null; }

    /** dispose(): nothing to free, since nothing is drawn */
    public void dispose() { }
}
