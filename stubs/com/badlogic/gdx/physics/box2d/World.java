/* Stand-in for libGDX's Box2D World: hands the simulation on to jbox2d's World. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import java.util.ArrayList;
import org.jbox2d.common.Vec2;

public class World {
    final org.jbox2d.dynamics.World w;
    private final ArrayList<Body> doomed = new ArrayList<>();
    private final Contact contact = new Contact();
    private final ContactImpulse impulse = new ContactImpulse();
    private final Manifold manifold = new Manifold();
    private ContactListener listener;

    public World(Vector2 gravity, boolean doSleep) {
        w = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
        w.setAllowSleep(doSleep);
        w.setContactListener(new org.jbox2d.callbacks.ContactListener() {
            public void beginContact(org.jbox2d.dynamics.contacts.Contact c) { if (listener != null) listener.b(contact.of(c)); }
            public void endContact(org.jbox2d.dynamics.contacts.Contact c) { if (listener != null) listener.a(contact.of(c)); }
            public void preSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.collision.Manifold m) {
                // Listeners always get the same empty Manifold, whereas libGDX wraps the old
                // manifold that Box2D reports.
                if (listener != null) listener.preSolve(contact.of(c), manifold);
            }
            public void postSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.callbacks.ContactImpulse i) {
                if (listener != null) { impulse.i = i; listener.postSolve(contact.of(c), impulse); }
            }
        });
    }

    public Body createBody(BodyDef d) {
        org.jbox2d.dynamics.BodyDef j = new org.jbox2d.dynamics.BodyDef();
        j.type = d.type.j;
        j.position.set(d.b.x, d.b.y);
        j.angle = d.c;
        j.angularVelocity = d.e;
        return new Body(this, w.createBody(j));
    }

    public Body a(BodyDef d) { return createBody(d); }

    /** setGravity */
    public void a(Vector2 g) { w.setGravity(new Vec2(g.x, g.y)); }

    /** step; bodies destroyed during the step go once it is over */
    public void a(float dt, int velocityIterations, int positionIterations) {
        w.step(dt, velocityIterations, positionIterations);
        for (Body b : doomed) destroyBody(b);
        doomed.clear();
    }

    /** setContactListener */
    public void a(ContactListener l) { listener = l; }

    public void destroyBody(Body b) {
        if (b.dead) return;
        // While jbox2d is locked, that is mid-step or inside a callback, the body is queued and
        // step destroys it once the step ends. Box2D itself ignores a destroy made at that time.
        if (w.isLocked()) { doomed.add(b); return; }
        b.dead = true;
        w.destroyBody(b.b);
    }

    /** frees every body, without contact callbacks */
    public void dispose() {
        listener = null;
        for (org.jbox2d.dynamics.Body b; (b = w.getBodyList()) != null; w.destroyBody(b)) ((Body) b.getUserData()).dead = true;
    }
}
