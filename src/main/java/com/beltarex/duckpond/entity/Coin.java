/*
 * Static sensor pickup placed in the level that carries a CoinType whose value gives its worth,
 * with DIAMOND worth 0. init creates the body and stores the radius that draw later uses to size
 * the sprite.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.beltarex.duckpond.GameAssets;

public class Coin extends Entity {

	public enum CoinType {
		COPPER(1), SILVER(5), GOLD(10), CRYSTAL(25), DIAMOND(0);

		public final int value;

		CoinType(int value) {
			this.value = value;
		}
	}

	private float radius;
	public CoinType type = CoinType.COPPER; // coin value

	Coin(GameAssets game) {
		super(game);
	}

	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch) {

		// draw coin
		com.badlogic.gdx.graphics.g2d.n sprite = game.gameplay.levelCoinMap.get(type);
		// The sprite spans radius on each side of the position, so a radius of 2 draws a 4 by 4
		// image, while the sensor circle from init has radius 1.
		float x = getPosition().x - radius;
		float y = getPosition().y;
		float dx = radius;
		float dy = radius;
		batch.a(sprite, x, y - dy, dx * 2, dy * 2);
	}

	public void init(World world, float x, float y, float radius, CoinType type) {

		this.radius = radius;
		this.type = type;

		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.StaticBody;
		def.b.c(x, y);

		body = world.createBody(def);

		// set coin shape
		Shape shape = new CircleShape();
		shape.setRadius(radius / 2); // convert to radius

		// define physics material of fixture
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		// Because it is a sensor, the fixture reports contacts but does not push other bodies
		// away.
		fixtureDef.isSensor = true; // coins won't collide

		// create fixture and attach to coin
		body.createFixture(fixtureDef).setUserData(this);
		shape.a();
	}
}
