/* Stand-in for libGDX's Box2D Fixture: hands on to a jbox2d Fixture, whose user data is this object. */
package com.badlogic.gdx.physics.box2d;

public class Fixture {
    final org.jbox2d.dynamics.Fixture f;
    private final Shape shape;
    private Object userData;

    Fixture(org.jbox2d.dynamics.Fixture f) {
        this.f = f;
        f.setUserData(this);
        org.jbox2d.collision.shapes.Shape s = f.getShape();
        // Any shape that is not a circle is cast to a polygon, so edge or chain shapes, which
        // libGDX supports, would fail here.
        shape = s instanceof org.jbox2d.collision.shapes.CircleShape
                ? new CircleShape((org.jbox2d.collision.shapes.CircleShape) s)
                : new PolygonShape((org.jbox2d.collision.shapes.PolygonShape) s);
    }

    public void setUserData(Object o) { userData = o; }

    public void a(Object o) { setUserData(o); }

    /** getUserData */
    public Object c() { return userData; }

    /** getShape: the fixture's live shape */
    public Shape b() { return shape; }

    public void setFilterData(Filter filter) {
        org.jbox2d.dynamics.Filter j = new org.jbox2d.dynamics.Filter();
        filter.to(j);
        f.setFilterData(j);
    }
}
