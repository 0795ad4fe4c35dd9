/* Stand-in for libGDX's Box2D BodyDef under its ProGuard name; see BodyDef (hands on to jbox2d through World). */
package com.badlogic.gdx.physics.box2d;

public class a_2 extends BodyDef {
}
