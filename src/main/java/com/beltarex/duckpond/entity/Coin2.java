/*
 * A collectible seed coin with a static circular sensor body, drawn from an animation frame chosen
 * by the spin timer. collect hides it for ten seconds, and update makes it visible again once that
 * time has passed.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.math.g;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.a_2;
import com.badlogic.gdx.physics.box2d.e_2;
import com.beltarex.duckpond.GameAssets;

public class Coin2 extends Entity {

	private float radius;
	private float spin;
	private boolean visible=true;
	private long hiddenUntil=0;
	
	Coin2(GameAssets game) {
		super(game);
	}

	
	@Override
	public void reset() {
		super.reset();
		visible=true;
		hiddenUntil=0;
	}
	
	public void update(float deltaTime) {
		spin += deltaTime;
	
		// hiddenUntil is 0 after reset, so this branch runs on every update until collect moves it
		// 10000 ms ahead. For example, a coin collected at T stays hidden through T + 10000 and
		// shows again on the first update after that.
		if (System.currentTimeMillis()>hiddenUntil) {
			visible=true;
			active=false;
		}
	}
		
	public void draw(b_2 batch) {
		if (!visible) return;
		batch.a(game.gameplay.seedAnimation.a(spin),
			getPosition().x - radius, getPosition().y - radius,
			2 * radius, 2 * radius);
	}

	public void createBody(World world, float x, float y, float radius) {
		this.radius = radius;

		a_2 bodyDef = new a_2();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		bodyDef.b.c(x, y);
		body = world.a(bodyDef);

		Shape shape = new CircleShape();
		// The sensor gets radius / 2, while draw covers a 2 * radius square.
		shape.a(radius / 2);
		e_2 fixtureDef = new e_2();
		fixtureDef.shape = shape;
		fixtureDef.isSensor = true;
		body.a(fixtureDef).a(this);
		shape.a();
		
		spin = g.b(0, 1);
	}

	public void collect() {
		visible = false;
		hiddenUntil = System.currentTimeMillis() + 10000;
	}
	
}
