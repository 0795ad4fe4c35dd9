/*
 * A spinning circular sensor paired with another Portal through linkedPortal, which level setup
 * fills and reset clears. createBody must set the radius before draw uses it.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.a_2;
import com.badlogic.gdx.physics.box2d.e_2;
import com.beltarex.duckpond.GameAssets;

public class Portal extends Entity {

	private float radius;
	public Portal linkedPortal;
		
	Portal(GameAssets game) {
		super(game);
	}

	
	@Override
	public void reset() {
		super.reset();
		linkedPortal = null;
	}
		
	public void draw(b_2 batch) {
		// The radius origin puts the pivot at the centre of the 2 * radius square. The 1.5 factor
		// scales the body angle passed for the picture, so the picture turns faster than the body.
		batch.a(game.gameplay.portal, 
			getPosition().x - radius, getPosition().y - radius, 
			radius, radius, 
			2 * radius, 2 * radius, 
			1, 1, 
			getAngle()*1.5f);
	}

	public void createBody(World world, float x, float y, float radius) {
		this.radius = radius;

		a_2 bodyDef = new a_2();
		bodyDef.type = BodyDef.BodyType.KinematicBody;
		bodyDef.b.c(x, y);
		// Spins at half a turn a second (pi radians).
		bodyDef.e = 3.1415927f;
		body = world.a(bodyDef);

		Shape shape = new CircleShape();
		shape.a(radius);
		e_2 fixtureDef = new e_2();
		fixtureDef.shape = shape;
		fixtureDef.isSensor = true;
		body.a(fixtureDef).a(this);
		shape.a();
	}
}
