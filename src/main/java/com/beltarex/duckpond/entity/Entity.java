/*
 * Base for pooled physics objects: each holds a Color that sets its collision bits and material,
 * plus the Box2D body that the subclasses create in their init methods. Returning an entity to its
 * pool calls reset, which destroys that body.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Pool;
import com.beltarex.duckpond.GameAssets;

public abstract class Entity implements Pool.Poolable {

	public enum Color {
		NEUTRAL((short) 1, 2.5f, .4f, .11f),
		RED((short) 2, 10.0f, .7f, .11f),
		GREEN((short) 4, 2.5f, .4f, .11f),
		BLUE((short) 8, 5.0f, .5f, .11f),
		YELLOW((short) 16, 7.5f, .6f, .11f),
		BLACK((short) 1, 5.0f, .5f, .11f);

		public final short collisionCategory, baseCollisionCategory;
		public final float density, restitution, friction;

		Color(short collisionCategory, float density, float restitution,
				float friction) {
			// Every color shares category bit 1, so getCollisionMask always includes it: RED gives
			// 2 | 1 = 3, while NEUTRAL and BLACK both give 1.
			baseCollisionCategory = 1;
			this.collisionCategory = collisionCategory;
			this.density = density;
			this.restitution = restitution;
			this.friction = friction;
		}

		public short getCollisionMask() {
			return (short) (this.collisionCategory | baseCollisionCategory);
		}
	}

	public Color color = Color.NEUTRAL;
	public boolean active = false;

	final GameAssets game; // core game data

	Body body;

	Entity(GameAssets game) {
		this.game = game;
	}

	@Override
	public void reset() {
		active = false;

		if (body != null) {
			// Nulling the field after destroying the body makes a second reset skip the world
			// call.
			body.getWorld().destroyBody(body);
			body = null;
		}
	}

	public void applyForce(Vector2 force) {
		body.a(force, true);
	}

	// degrees
	float getAngle() {
		return body.a() * MathUtils.radiansToDegrees;
	}

	// degrees/sec
	float getAngularVelocity() {
		return body.b() * MathUtils.radiansToDegrees;
	}

	float getSpeed() {
		return body.e().a();
	}

	public Vector2 getPosition() {
		return body.f();
	}
}
