/* Stand-in for libGDX's Box2D Shape: wraps a jbox2d Shape. */
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    final org.jbox2d.collision.shapes.Shape s;

    Shape(org.jbox2d.collision.shapes.Shape s) { this.s = s; }

    public void setRadius(float r) { s.setRadius(r); }

    public void a(float r) { setRadius(r); }

    /** dispose: nothing native to free */
    public void a() { }
}
