package com.beltarex.duckpond.entity;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.a0;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.achievement.GameService;

public class Duck extends Entity {

	/**
	 * getRadius returns boostedRadius only while boosted. baseRadius survives the boost and is
	 * restored afterwards.
	 */
	private float baseRadius, boostedRadius; // physical properties

	private a0<Color> visitedColors = new a0<Color>(); // collected colors

	private a0<Portal> usedPortals = new a0<Portal>(); // recorded portals
	private int kickCount = 0; // number of kicks duck has performed
	private Portal lastPortal = null; // portal the duck last came out of
	private int goldCount = 0; // gold count this round

	private long boostEnd = 0; // end of boost state
	private long fadeEnd = 0; // end of boost fade-out state
	private boolean boosted = false; // duck is boosted
	private float spawnX, spawnY; // spawn point

	public float speed; // duck movement speed
	private boolean white; // duck is white

	// duck sprite
	private com.badlogic.gdx.graphics.g2d.m.b_2 sprite;
	private final GameService achievements; // achievement tracking

	Duck(GameAssets game, GameService achievements) {
		super(game);
		this.achievements = achievements;
	}

	/**
	 * Changes only the fixture and boostedRadius, leaving baseRadius as the value to recover to.
	 */
	private void applyRadius(float radius) {
		boostedRadius = radius;
		body.c().get(0).b().a(radius); // set boosted radius
	}

	/**
	 * Clears boost state so a pooled duck starts unboosted. A boostedRadius of 0 makes the next
	 * shrink call start from baseRadius.
	 */
	@Override
	public void reset() {
		super.reset();

		boosted = false;
		boostEnd = 0;
		fadeEnd = 0;
		boostedRadius = 0;
	}

	public void setSpeed(float v) {
		speed = v;
		body.a(speed);
	}

	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch) {

		// Both checks run on every draw, so an unlock may be requested many times.
		if (getSpeed() > 10) {
			achievements.unlockAchievement(GameService.Achievement.RAINBOW_DUCK);
		}

		// duck spinning faster than 1000 degrees per second
		if (getAngularVelocity() > 1000) {
			achievements.unlockAchievement(GameService.Achievement.DEATH_FLIP);
		}

		// draw duck
		batch.a(sprite, getPosition().x - getRadius(), getPosition().y
				- getRadius(), getRadius(), getRadius(), getRadius() * 2,
				getRadius() * 2, 1, 1, getAngle());
	}

	/**
	 * setColor must come after createFixture because it writes the filter of fixture 0. The
	 * collected colours, kick, gold and portal counters restart at zero.
	 */
	public void init(World world, float x, float y, float radius, float speed,
			Color color, boolean white) {

		baseRadius = radius;
		spawnX = x;
		spawnY = y;
		this.white = white;
		this.speed = speed;

		// define dynamic moveable body
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		def.b.c(x, y);

		body = world.createBody(def);

		// set duck shape
		Shape shape = new CircleShape();
		shape.setRadius(radius);

		// define physics material of fixture
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.c = color.restitution;
		fixtureDef.d = color.density;
		fixtureDef.b = color.friction;

		// create fixture and attach to duck
		body.createFixture(fixtureDef).setUserData(this);
		body.a(speed);
		shape.a();

		// duck and sprite color are same
		setColor(color);

		// clear collected colors
		visitedColors.clear();

		// reset kick count
		this.kickCount = 0;
		this.lastPortal = null;
		this.goldCount = 0;
		this.usedPortals.clear();
	}

	public void addVisitedColor(Color color) {
		visitedColors.add(color);
		achievements.setAchievementSteps(GameService.Achievement.WANDERDUCK, visitedColors.c, 4);
	}

	public void setLastPortal(Portal portal) {
		this.lastPortal = portal;
	}

	public void setBaseRadius(float radius) {
		baseRadius = radius;
		body.c().get(0).b().a(radius);
	}

	public void moveTo(Vector2 v) {
		body.setTransform(v, body.a());
	}

	/**
	 * Category and mask are both set to the colour mask; for RED both are 3. Brick fixtures
	 * instead use the bare category as one of the two.
	 */
	public void setColor(Color color) {
		this.color = color;

		// select correct sprite package
		com.badlogic.gdx.graphics.g2d.m.b_2[] sprites;
		if (white)
			sprites = game.gameplay.whiteDuckFrames.get(color);
		else
			sprites = game.gameplay.duckFrames.get(color);

		// The chosen sprite set must not be empty.
		sprite = sprites[MathUtils.c(sprites.length - 1)];

		// change duck filter data
		Filter filter = new Filter();
		filter.a = color.getCollisionMask();
		filter.b = color.getCollisionMask();

		// change duck body to correct color
		body.c().get(0).setFilterData(filter);
	}

	public void usePortal(Portal portal) {
		usedPortals.add(portal);
		achievements.setAchievementSteps(GameService.Achievement.HYPERDUCK, usedPortals.c, 10);
	}

	public void resetPosition() {
		body.setTransform(spawnX, spawnY, 0);
	}

	public Portal getLastPortal() {
		return lastPortal;
	}

	// get duck radius
	public float getRadius() {
		if (!boosted)
			return baseRadius;
		else
			return boostedRadius;
	}

	// get the number of times duck has kicked
	public int getKickCount() {
		return kickCount;
	}

	public boolean isBoosted() {
		return boosted;
	}

	public boolean isWhite() {
		return white;
	}

	/**
	 * Each kick counts toward two achievements, one completing at 10 steps and one at 100.
	 */
	public void kick() {
		kickCount++;
		achievements.setAchievementSteps(GameService.Achievement.KARATE_DUCK, kickCount, 10);
		achievements
		.setAchievementSteps(GameService.Achievement.KUNG_FU_DUCK, kickCount, 100);
	}

	public void addGold() {
		goldCount++;
		achievements.setAchievementSteps(GameService.Achievement.GOLD_FEVER, goldCount, 5);
	}

	/**
	 * Measured on the wall clock, the boost lasts 8 s from now: 4 s shrinking, then 4 s
	 * recovering.
	 */
	public void startBoost() {
		boostEnd = System.currentTimeMillis() + 4 * 1000;
		fadeEnd = boostEnd + 4 * 1000;
		boosted = true;
	}

	public void halt() {
		body.a(0, 0);
	}

	/**
	 * Must be called repeatedly to animate the boost. The first call only applies baseRadius.
	 * While shrinking, radius = base * 0.85^(elapsed seconds), about 0.522 * base at 4 s. Recovery
	 * uses the remaining seconds, so it climbs from 0.522 * base back to base.
	 */
	public void updateBoost() {
		// boosted radius shrinks during the boost, then grows back before expiring
		if (boosted) {
			long now = System.currentTimeMillis();

			// radius is shrinking
			if (now < boostEnd) {
				if (boostedRadius == 0) {
					applyRadius(baseRadius);
					return;
				}

				float t = 4 * 1000 - (boostEnd - now);
				float b = (float) Math.pow(0.85f, t / 1000f);
				b = baseRadius * b;
				applyRadius(b);
			}
			// radius is recovering
			else if (now < fadeEnd) {
				float t = fadeEnd - now;
				float b = (float) Math.pow(0.85f, t / 1000f);
				b = baseRadius * b;
				applyRadius(b);
			}
			// boost has expired
			else {
				// Restoring baseRadius on the fixture matches getRadius, which falls back to base
				// once boosted is false.
				boostedRadius = 0;
				boosted = false;
				setBaseRadius(baseRadius);
			}
		}
	}
}
