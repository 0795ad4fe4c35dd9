/* Stand-in for libGDX's Box2D FixtureDef under its ProGuard name; see FixtureDef (hands on to jbox2d through Body). */
package com.badlogic.gdx.physics.box2d;

public class e_2 extends FixtureDef {
}
