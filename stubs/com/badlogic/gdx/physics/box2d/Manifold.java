/* Stand-in for libGDX's Box2D Manifold: the project only names the type, so it carries nothing. */
package com.badlogic.gdx.physics.box2d;

public class Manifold {
}
