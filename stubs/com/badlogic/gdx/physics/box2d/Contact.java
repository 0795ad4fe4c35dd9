/* Stand-in for libGDX's Box2D Contact: one per World, pointed at the jbox2d contact being reported. */
package com.badlogic.gdx.physics.box2d;

public class Contact {
    private org.jbox2d.dynamics.contacts.Contact c;

    Contact of(org.jbox2d.dynamics.contacts.Contact c) {
        this.c = c;
        return this;
    }

    /** getFixtureA */
    public Fixture a() { return (Fixture) c.getFixtureA().getUserData(); }

    /** getFixtureB */
    public Fixture b() { return (Fixture) c.getFixtureB().getUserData(); }
}
