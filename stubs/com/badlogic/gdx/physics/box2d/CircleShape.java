/* Stand-in for libGDX's Box2D CircleShape: wraps a jbox2d CircleShape. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class CircleShape extends Shape {
    public CircleShape() { super(new org.jbox2d.collision.shapes.CircleShape()); }

    CircleShape(org.jbox2d.collision.shapes.CircleShape s) { super(s); }

    /** setPosition */
    public void a(Vector2 v) { ((org.jbox2d.collision.shapes.CircleShape) s).m_p.set(v.x, v.y); }
}
