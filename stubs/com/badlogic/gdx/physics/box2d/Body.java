/* Stand-in for libGDX's Box2D Body: hands on to a jbox2d Body. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.p;
import com.badlogic.gdx.utils.Array;
import org.jbox2d.common.Vec2;

public class Body {
    final World world;
    final org.jbox2d.dynamics.Body b;
    boolean dead;
    private final Array<Fixture> fixtures = new Array<>();
    private final p position = new p(0, 0), velocity = new p(0, 0);

    Body(World world, org.jbox2d.dynamics.Body b) {
        this.world = world;
        this.b = b;
        b.setUserData(this);
    }

    public World getWorld() { return world; }

    /** getAngle (radians) */
    public float a() { return b.getAngle(); }

    /** getAngularVelocity (rad/s) */
    public float b() { return b.getAngularVelocity(); }

    /** getFixtureList, in creation order */
    public Array<Fixture> c() { return fixtures; }

    /** getLinearVelocity (one vector per body, refreshed on each call, as libGDX does) */
    public p e() {
        Vec2 v = b.getLinearVelocity();
        velocity.x = v.x;
        velocity.y = v.y;
        return velocity;
    }

    /** getPosition (one vector per body, refreshed on each call) */
    public p f() {
        Vec2 v = b.getPosition();
        position.x = v.x;
        position.y = v.y;
        return position;
    }

    /** applyForceToCenter(force, wake) */
    public void a(Vector2 force, boolean wake) {
        if (!wake && !b.isAwake()) return;
        b.applyForceToCenter(new Vec2(force.x, force.y));
    }

    /** setGravityScale */
    public void a(float scale) { b.setGravityScale(scale); }

    /** setLinearVelocity */
    public void a(float x, float y) { b.setLinearVelocity(new Vec2(x, y)); }

    /** setLinearVelocity */
    public void a(Vector2 v) { a(v.x, v.y); }

    public void setType(BodyDef.BodyType t) { b.setType(t.j); }

    public void a(BodyDef.BodyType t) { setType(t); }

    public Fixture createFixture(FixtureDef d) {
        org.jbox2d.dynamics.FixtureDef j = new org.jbox2d.dynamics.FixtureDef();
        j.shape = d.shape.s;
        j.friction = d.b;
        j.restitution = d.c;
        j.density = d.d;
        j.isSensor = d.isSensor;
        d.filter.to(j.filter);
        Fixture f = new Fixture(b.createFixture(j));
        fixtures.add(f);
        return f;
    }

    public Fixture a(FixtureDef d) { return createFixture(d); }

    public void setTransform(Vector2 v, float angle) { setTransform(v.x, v.y, angle); }

    public void setTransform(float x, float y, float angle) { b.setTransform(new Vec2(x, y), angle); }
}
