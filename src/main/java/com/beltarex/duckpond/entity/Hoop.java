/*
 * A hoop in the pond. init builds a static sensor body at a given position and colour, and keeps
 * the radius that sizes both the drawing and the physics circle, which gets half of it. draw
 * places the colour's hoop frame from a per-colour corner and adds that colour's ribbon effect.
 * The contact and dunk hooks unlock achievements through the injected GameService. setRadius reads
 * the body that init assigns, so it must be called after init.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.a_2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.e_2;
import com.badlogic.gdx.utils.a0;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.achievement.GameService;

public class Hoop extends Entity {
	/**
	 * Used as the drawn width and height; the physics circle is always given half of it.
	 */
	private float radius;
	private a0<Duck> contacts = new a0<Duck>();
	/**
	 * Zero means no dunk has been recorded since init, so the first dunk can never count as a
	 * double.
	 */
	private long lastDunkTime = 0L;
	private final GameService achievements;
	
	Hoop(GameAssets context, GameService achievements) {
		super(context);
		this.achievements = achievements;
	}

	public void setRadius(float radius) {
		this.radius = radius;
    	// Only the first fixture's shape is resized, to radius / 2, the same ratio init uses.
    	Shape shape = body.c().get(0).b();
    	shape.a(radius / 2);
	}
	
	public void draw(b_2 batch) {
		float drawx, drawy;
		// The colour picks which corner the frame is drawn from. For radius 0.2 at (1, 1): GREEN
		// draws from (0.8, 0.8), BLUE from (1, 0.8), YELLOW from (0.8, 1), and RED or any other
		// colour from (1, 1).
		switch (color) {
		case GREEN:
			drawx = getPosition().x - radius;
			drawy = getPosition().y - radius;
			break;
		case BLUE:
			drawx = getPosition().x;
			drawy = getPosition().y - radius;
			break;
		case YELLOW:
			drawx = getPosition().x - radius;
			drawy = getPosition().y;
			break;
		case RED:
		default:
			drawx = getPosition().x;
			drawy = getPosition().y;
			break;
		}
		n hoop = game.gameplay.pondFrames.get(color);
		batch.a(hoop, drawx, drawy,
				radius, radius);
		g ribbon = game.gameplay.particleEffects.get(color);
		// Colours with no entry in particleEffects get no ribbon.
		if (ribbon != null && !ribbon.o()) {
			ribbon.a(batch, b.a.a.g.b.d());
		}
	}

	public void init(World world, float x, float y, float radius, Color color) {
		this.color = color;
    	this.radius = radius;
    	
    	a_2 bd = new a_2();
        bd.type = BodyType.StaticBody;
        bd.b.c(x, y);

    	Body b = world.a(bd);
    	CircleShape shape = new CircleShape();
    	shape.a(radius / 2);
    	
        e_2 fd = new e_2();
        fd.shape = shape;
        fd.c = 0.6f;
    	// A sensor fixture reports overlaps without pushing ducks away.
    	fd.isSensor = true;
    	// Both filter fields take the colour's mask; Magnet instead puts collisionCategory in the
    	// second.
    	fd.filter.a = color.getCollisionMask();
    	fd.filter.b = color.getCollisionMask();
    	Fixture f = b.a(fd);
    	f.a(this);
        shape.a();
    	body = b;
    	// Reset here so a hoop taken again from ObstacleFactory's pool starts with no contacts and
    	// no earlier dunk.
    	contacts.clear();
    	lastDunkTime = 0;
	}

	public void addContact(Duck duck) {
		contacts.add(duck);
		// The check runs on every add, so SMALL_POND is requested again on each add while the list
		// holds more than two ducks.
		if (contacts.c > 2) achievements.unlockAchievement(GameService.Achievement.SMALL_POND);
	}

	public void removeContact(Duck duck) {
		contacts.remove(duck);
	}

	public float getRadius() {
		return radius;
	}

	public void recordDunk() {
		long now = System.currentTimeMillis();
		// Award double dunker achievement if this is not the first dunk
		// and it happened within 1 second of the last one.
		if (lastDunkTime > 0 && now - lastDunkTime <= 1000) {
			achievements.unlockAchievement(GameService.Achievement.DOUBLE_DUNKER);
		}
		// The window is measured from the previous dunk. Dunks at 0, 800 and 1600 ms therefore
		// unlock twice, since each gap is 800 ms.
		lastDunkTime = now;
	}
}
