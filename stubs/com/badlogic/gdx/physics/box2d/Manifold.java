/* Stand-in for libGDX's Box2D Manifold: wraps jbox2d's Manifold (the project only names the type). */
package com.badlogic.gdx.physics.box2d;

public class Manifold {
    org.jbox2d.collision.Manifold m;
}
