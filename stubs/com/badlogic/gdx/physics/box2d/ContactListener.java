/* Stand-in for libGDX's Box2D ContactListener: World relays jbox2d's contact callbacks to it. */
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
    /** beginContact */
    void b(Contact contact);

    /** endContact */
    void a(Contact contact);

    void preSolve(Contact contact, Manifold oldManifold);

    void postSolve(Contact contact, ContactImpulse impulse);
}
