/* Stand-in for libGDX's Box2D BodyDef (ProGuard name a_2 extends it): read by World.createBody into a jbox2d BodyDef. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/**
 * Carries only type, position, angle and angular velocity; libGDX's other body settings are
 * absent.
 */
public class BodyDef {
    public enum BodyType {
        StaticBody(org.jbox2d.dynamics.BodyType.STATIC),
        KinematicBody(org.jbox2d.dynamics.BodyType.KINEMATIC),
        DynamicBody(org.jbox2d.dynamics.BodyType.DYNAMIC);

        final org.jbox2d.dynamics.BodyType j;

        BodyType(org.jbox2d.dynamics.BodyType j) { this.j = j; }
    }

    public BodyType type = BodyType.StaticBody;
    /** position */
    public final Vector2 b = new Vector2(0, 0);
    /** angle (radians) */
    public float c;
    /** angular velocity (rad/s) */
    public float e;
}
