/* Stand-in for libGDX's Box2D FixtureDef (ProGuard name e_2 extends it): read by Body.createFixture into a jbox2d FixtureDef. */
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
    public Shape shape;
    /** friction */
    public float b = 0.2f;
    /** restitution */
    public float c;
    /** density */
    public float d;
    public boolean isSensor;
    public final Filter filter = new Filter();
}
