/* Stand-in for libGDX's Box2D ContactImpulse: wraps jbox2d's ContactImpulse. */
package com.badlogic.gdx.physics.box2d;

public class ContactImpulse {
    org.jbox2d.callbacks.ContactImpulse i;

    /** getNormalImpulses */
    public float[] a() { return i.normalImpulses; }
}
