/*
 * Builds a rectangular Box2D body, static or kinematic, and draws it as a row of height-by-height
 * segment sprites picked by their place in the row. initStatic must run first, because it creates
 * the body that initKinematic, addDestroyerBox and reverseAtLimit all work on. Kinematic bricks
 * keep a travel range and an origin, and reverseAtLimit acts once the brick has moved that far
 * from the current origin.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.beltarex.duckpond.GameAssets;

import java.util.Random;

// rectangular level element drawn as a row of segments
public class Brick extends Entity {

	private Random random = new Random();

	private float originX, originY; // kinematic brick origin position
	private float width, height; // brick width, height
	private float angle; // brick angle
	/**
	 * Stays zero for static bricks, which makes reverseAtLimit skip them.
	 */
	private float travelRangeSquared; // travel limit for movement

	private float segmentWidth; // segment size
	private float segmentCount; // segments per brick
	private float segmentDx, segmentDy; // segment direction
	private int seed; // segment sprite pattern seed

	Brick(GameAssets game) {
		super(game);
	}

	/**
	 * Adds a sensor fixture tagged "destroyer" to the existing body; x and y are the full width
	 * and height, halved for setAsBox.
	 */
	public void addDestroyerBox(float x, float y) {

		PolygonShape box = new PolygonShape();
		box.setAsBox(x / 2, y / 2); // convert to radius
		FixtureDef def = new FixtureDef();
		def.shape = box;
		def.isSensor = true;
		body.createFixture(def).setUserData("destroyer");
		box.a();
	}

	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch) {

		com.badlogic.gdx.graphics.g2d.m.b_2[] colors = game.gameplay.boxFrames.get(color);

		random.setSeed(seed);
		float x = getPosition().x - width / 2;
		float y = getPosition().y - height / 2;
		// The segment count is rounded here, so a w/h of 3.4 draws 3 segments and 3.6 draws 4.
		for (int i = 1; i <= Math.round(segmentCount); ++i) {

			float px = x + segmentDx * (i - 1);
			float py = y + segmentDy * (i - 1);

			com.badlogic.gdx.graphics.g2d.m.b_2 sprite;
			// A lone segment uses slot 3; otherwise the first, middle and last segments take slots
			// 0, 1 and 2, so 4 segments map to 0, 1, 1, 2.
			if (Math.round(segmentCount) == 1)
				sprite = colors[3];
			else if (i == 1)
				sprite = colors[0];
			else if (i < Math.round(segmentCount))
				sprite = colors[1];
			else {
				sprite = colors[2];
			}
			batch.a(sprite, px, py, width / 2, height / 2, height, height,
					1.0f, 1.0f, angle);
		}
	}

	public void initStatic(World world, float x, float y, float w, float h,
			float angle, Color color) {

		this.originX = x;
		this.originY = y;
		this.width = w;
		this.height = h;
		this.angle = angle;
		this.color = color;

		// segmentWidth works out to h, so a 4 by 1 brick has 4 segments of width 1.
		this.segmentCount = w / h;
		this.segmentWidth = w / segmentCount;
		this.segmentDx = this.segmentWidth
				* MathUtils.a(angle * MathUtils.degreesToRadians);
		this.segmentDy = this.segmentWidth
				* MathUtils.d(angle * MathUtils.degreesToRadians);
		this.seed = this.hashCode();

		// define static, positioned body
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.StaticBody;
		def.b.c(x, y);
		def.c = angle * MathUtils.degreesToRadians;

		body = world.createBody(def);

		// set brick shape
		PolygonShape box = new PolygonShape();
		box.setAsBox(w / 2, h / 2); // convert to radius

		// define physics material of fixture
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = box;
		fixtureDef.filter.a = color.getCollisionMask();
		fixtureDef.filter.b = color.collisionCategory;

		// create fixture and attach to brick
		body.createFixture(fixtureDef).setUserData(this);
		box.a();
	}

	public void initKinematic(World world, float x, float y, float w, float h,
			float angle, Vector2 v, float range, Color color) {

		// Reuses the static setup, including fixture and collision filter, then switches the type
		// of that same body.
		initStatic(world, x, y, w, h, angle, color);

		// override default body
		travelRangeSquared = range * range;
		body.setType(BodyDef.BodyType.KinematicBody);
		body.a(v);
	}

	public void reverseAtLimit() {
		if (travelRangeSquared > 0)
			if (body.f().b(originX, originY) >= travelRangeSquared) {
				Vector2 velocity = body.e();
				velocity.c(-1);
				body.a(velocity);
				originX = body.f().x;
				originY = body.f().y;
			}
	}
}
