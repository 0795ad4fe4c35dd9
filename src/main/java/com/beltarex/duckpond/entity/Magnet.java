/*
 * A magnet that pushes or pulls the ducks inside its field. init creates a body with a solid
 * circle of the given radius and a sensor circle of the field size, then makes it kinematic with
 * an optional velocity. Each advance call moves the spin animation forward and runs pullContacts.
 * pullContacts may turn a moving magnet around, then applies a force scaled by the force value to
 * every duck in the contact list. addContact and removeContact fill that list, and reset empties
 * it.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.g;
import com.badlogic.gdx.math.p;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.a_2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.e_2;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.achievement.GameService;

public class Magnet extends Entity {
	private float radius;
	/**
	 * Holds init's force argument; pullContacts scales each duck's force vector by it.
	 */
	private float pushAngle;
	/**
	 * Grows by each frame's delta and selects the animation frame in draw.
	 */
	private float spinAngle;
	private boolean attracts;
	// Squared distance travelled before the velocity is reversed.
	private float fieldRadiusSquared;
	/**
	 * The start position, or where the body last turned around; travel is measured from this
	 * point.
	 */
	private float lastX;
	private float lastY;
	private final com.badlogic.gdx.utils.a_2<Duck> contacts = new com.badlogic.gdx.utils.a_2<Duck>();
	// Scratch influence vector:
	private final p scratch = new p();
	
	Magnet(GameAssets context, GameService achievements) {
		super(context);
	}
	
	@Override
	public void reset() {
		super.reset();
		// Clearing the list means a reused magnet never pushes ducks left over from its previous
		// use.
		contacts.clear();
	}

	public void advance(float delta) {
		spinAngle += delta;
		pullContacts();
	}

	public void draw(b_2 batch) {
		n bombRegion = game.gameplay.magnetAnimations.get(attracts).a(spinAngle);
		// The frame is a square three radii wide, centred on the body. For radius 0.1 it is 0.3
		// wide, starting 0.15 left of and below the position.
		batch.a(bombRegion, getPosition().x - radius * 1.5f , getPosition().y - radius * 1.5f,
				radius * 3, radius * 3);
	}

	/**
	 * These overloads default to NEUTRAL, zero velocity and duration 0. That leaves
	 * fieldRadiusSquared at 0, so pullContacts never turns the body around.
	 */
	public void init(World world, float x, float y, float radius, boolean attracts, float field, float force) {
		init(world, x, y, radius, attracts, field, force, Color.NEUTRAL, new p(0, 0), 0);
	}
	
	public void init(World world, float x, float y, float radius, boolean attracts, float field, float force, Color color) {
		init(world, x, y, radius, attracts, field, force, color, new p(0, 0), 0);
	}
	
	public void init(World world, float x, float y, float radius, boolean attracts, float field, float force, p v, float duration) {
		init(world, x, y, radius, attracts, field, force, Color.NEUTRAL, v, duration);
	}

	public void init(World world, float x, float y, float radius, boolean attracts, float field, float force, Color color, p v, float duration) {
		this.color = color;
    	this.radius = radius;
    	this.pushAngle = force;
    	this.attracts = attracts;
    	// Duration 2 stores 4, matching the squared distance that pullContacts compares against.
    	this.fieldRadiusSquared = duration * duration;
    	this.lastX = x;
    	this.lastY = y;
    	this.spinAngle = g.b(0, 1);

    	a_2 bd = new a_2();
        bd.type = BodyType.StaticBody;
        bd.b.c(x, y);
    	Body b = world.a(bd);

        // The body is created from a static definition and then switched to KinematicBody with
        // velocity v, so it moves at a set speed and does not react to forces.
        b.a(BodyType.KinematicBody);
        b.a(v);
        
    	CircleShape shape = new CircleShape();
    	shape.a(radius);
        e_2 fd = new e_2();
        fd.shape = shape;
        fd.c = 0.6f;
    	b.a(fd);
        shape.a();
    	// Sensor fixture covering the magnet's field
    	CircleShape sensor = new CircleShape();
    	// The sensor's size comes from field, not radius, so ducks can be affected without
    	// touching the solid circle.
    	sensor.a(field);
        fd = new e_2();
        fd.shape = sensor;
    	fd.isSensor = true;
    	fd.filter.a = color.getCollisionMask();
    	fd.filter.b = color.collisionCategory;
    	Fixture sensorFixture = b.a(fd);
    	sensorFixture.a(this);
    	sensor.a();
    	body = b;
	}
	
	public void addContact(Duck creature) {
		contacts.add(creature);
	}

	public void removeContact(Duck creature) {
		contacts.c(creature, true);
	}

	public void pullContacts() {
		// Turning around happens only when init received a nonzero duration.
		if (fieldRadiusSquared > 0) {
			if (body.f().b(lastX, lastY) >= fieldRadiusSquared) {
				p velocity = body.e();
				velocity.c(-1);
				body.a(velocity);
				// Resetting the reference point sends the magnet back over the same span. With
				// duration 2 it turns each time it has gone about 2 units from its last turning
				// point.
				lastX = body.f().x;
				lastY = body.f().y;
			}
		}
		for (Duck creature: contacts) {
			// One shared vector is reused for every duck, built from the two positions. It is
			// scaled by pushAngle and flipped when the magnet repels.
			scratch.b(creature.getPosition());
			scratch.c(getPosition());
			p direction = scratch;
			direction.b();
			direction.c(pushAngle);
			if (!attracts) direction.c(-1);
			creature.applyForce(scratch);
		}
	}
}
