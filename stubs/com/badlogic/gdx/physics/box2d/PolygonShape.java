/* Stand-in for libGDX's Box2D PolygonShape: wraps a jbox2d PolygonShape. */
package com.badlogic.gdx.physics.box2d;

public class PolygonShape extends Shape {
    public PolygonShape() { super(new org.jbox2d.collision.shapes.PolygonShape()); }

    PolygonShape(org.jbox2d.collision.shapes.PolygonShape s) { super(s); }

    public void setAsBox(float hx, float hy) { ((org.jbox2d.collision.shapes.PolygonShape) s).setAsBox(hx, hy); }

    public void a(float hx, float hy) { setAsBox(hx, hy); }
}
