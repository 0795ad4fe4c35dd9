/* Stand-in for libGDX's Box2D Filter: copied into a jbox2d Filter. */
package com.badlogic.gdx.physics.box2d;

public class Filter {
    /** categoryBits */
    public short a = 1;
    /** maskBits */
    public short b = -1;

    void to(org.jbox2d.dynamics.Filter f) {
        f.categoryBits = a & 0xFFFF;
        f.maskBits = b & 0xFFFF;
        // Group index is always 0, since this Filter lacks the groupIndex field that libGDX's
        // carries.
        f.groupIndex = 0;
    }
}
