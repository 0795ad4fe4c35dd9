/*
 * Builds the pond's objects in one physics world, keeping a pool per object type. Each pool's a()
 * override calls the matching injected provider. Every create method takes an object from its pool
 * with b() and initializes that object's body in the shared world. The FromData methods first run
 * parseSpec, which turns a level object's fields into world meters, an optional velocity and a
 * colour chosen from the name. They then read any fields specific to their type from the same
 * data.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.math.p;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.c0;
import com.beltarex.duckpond.entity.Coin.CoinType;
import com.beltarex.duckpond.entity.Entity.Color;
import javax.inject.Provider;
import b.a.a.w.f_2;
import b.a.a.w.h;

public class ObstacleFactory {
	/**
	 * Every body made by this factory is created in this one world.
	 */
	private final World world;
	private final Provider<Duck>   	   duckProvider;
	private final Provider<Hoop>   	   hoopProvider;
	private final Provider<Brick>  	   bladeProvider;
	private final Provider<Bridge> 	   fanProvider;
	private final Provider<Magnet> 	   magnetProvider;
	/**
	 * Receives the constructor's portalProvider argument.
	 */
	private final Provider<Portal> 	   pinProvider;
	private final Provider<Coin>   	   coinProvider;
	private final Provider<Coin2>  	   bubbleProvider;

	public final c0<Duck>   		   duckPool   = new c0<Duck>()   {
		@Override
		protected Duck a() { return duckProvider.get(); }
	};
	public final c0<Hoop> 	 		   hoopPool   = new c0<Hoop>()   {
		@Override
		protected Hoop a() { return hoopProvider.get(); }
	};
	public final c0<Brick> 		   bladePool = new c0<Brick>() {
		@Override
		protected Brick a() { return bladeProvider.get(); }
	};
	public final c0<Bridge> 		   fanPool = new c0<Bridge>() {
		@Override
		protected Bridge a() { return fanProvider.get(); }
	};
	public final c0<Magnet> 		   magnetPool = new c0<Magnet>() {
		@Override
		protected Magnet a() { return magnetProvider.get(); }
	};
	public final c0<Portal> 		   pinPool = new c0<Portal>() {
		@Override
		protected Portal a() { return pinProvider.get(); }
	};
	public final c0<Coin> 		   coinPool = new c0<Coin>() {
		@Override
		protected Coin a() { return coinProvider.get(); }
	};
	public final c0<Coin2> 	       bubblePool = new c0<Coin2>() {
		@Override
		protected Coin2 a() { return bubbleProvider.get(); }
	};

	public ObstacleFactory(World world,
			Provider<Duck> duckProvider,
			Provider<Hoop> hoopProvider,
			Provider<Brick> bladeProvider,
			Provider<Bridge> fanProvider,
			Provider<Magnet> magnetProvider,
			Provider<Portal> portalProvider,
			Provider<Coin> coinProvider,
			Provider<Coin2> bubbleProvider) {
		this.world = world;
		this.duckProvider = duckProvider;
		this.hoopProvider = hoopProvider;
		this.bladeProvider = bladeProvider;
		this.fanProvider = fanProvider;
		this.magnetProvider = magnetProvider;
		this.pinProvider = portalProvider;
		this.coinProvider = coinProvider;
		this.bubbleProvider = bubbleProvider;
	}

	/**
	 * A blade built this way is still set up through initKinematic, with zero velocity, delta 0
	 * and NEUTRAL colour.
	 */
	public Brick createBlade(float x, float y, float w, float h, float angle) {
		return buildBlade(x, y, w, h, angle, Color.NEUTRAL);
	}
	
	private Brick buildBlade(float x, float y, float w, float h, float angle, p v,
			float delta, Color color) {
		Brick blade = bladePool.b();
		blade.initKinematic(world, x, y, w, h, angle, v, delta, color);
		return blade;		
	}
	private Brick buildBlade(float x, float y, float w, float h, float angle, Color color) {
		return buildBlade(x, y, w, h, angle, new p(0, 0), 0, color);
	}
	/**
	 * Values are already in meters. velocity is null when the data lacks any of vx, vy or delta.
	 */
	private class ObstacleSpec {
		final float x;
		final float y;
		final float width;
		final float height;
		final float rotation;
		final float angularVelocity;
		final float wingHeight;
		final p velocity;
		final float delta;
		final Color color;
		private ObstacleSpec(float x, float y, float width, float height, float rotation,
				float angularVelocity, float wingHeight, p velocity,
				float delta, Color color) {
			super();
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.rotation = rotation;
			this.angularVelocity = angularVelocity;
			this.wingHeight = wingHeight;
			this.velocity = velocity;
			this.delta = delta;
			this.color = color;
		}
	}

	/**
	 * width, height, x and y are read as required; rotation, angVel, wingHeight and the motion
	 * fields fall back to defaults.
	 */
	private ObstacleSpec parseSpec(f_2 data, String name) {
		h spec = data.a();
		float width = spec.a("width", Float.class);
		float height = spec.a("height", Float.class);
		float wHeight = spec.a("wingHeight") ?
				spec.a("wingHeight", Float.class) : width / 7;
		float x = spec.a("x", Float.class);
		float y = spec.a("y", Float.class);
		// A width of 288 becomes 2 m and a height of 512 becomes 3.55556 m.
		float w  = 2*(width/288f); // in meters
		float h  = 3.55556f * (height/512f); // in meters
		// Data x runs from 0 to 288 and y from 0 to 512, mapped to -1..1 and -1.77778..1.77778. So
		// x 144 lands at 0.
		float xx = -1 + (0.0069444445f * x);
		float yy = -1.77778f + (0.0069444533f * y);
		float wh = 3.55556f * (wHeight/512); // Also in meters
    	float rotation = spec.a("rotation") ? 
    			360 - spec.a("rotation", Float.class) : 0;
    	// Rotate the half-size offset and move it to the object's corner position
    	p value = new p(w / 2f, -h / 2f);
    	value.a(rotation);
    	// With rotation 0 this gives the centre. A 0.5 m square whose mapped corner is (0, 0) ends
    	// at x 0.25 and y 0 + 0.5 - 0.25 = 0.25.
    	value.a(xx, yy + h);
    	
    	float angularVelocity = spec.a("angVel") ? 
    			spec.a("angVel", Float.class) : 0;
    	
    	final p velocity;
    	final float duration;
    	// All three fields must be present; a partial set leaves the object without motion.
    	if (spec.a("vx") && spec.a("vy") && spec.a("delta")) {
    		velocity = new p(
    				spec.a("vx", Float.class),
    				spec.a("vy", Float.class));
    		duration = spec.a("delta", Float.class);
    	} else {
    		velocity = null;
    		duration = 0;
    	}
		Color color;
		// Only these five names give a colour; anything else is NEUTRAL. A null name throws a
		// NullPointerException in the switch.
		switch (name) {
		case "red":
			color = Color.RED;
			break;
		case "yellow":
			color = Color.YELLOW;
			break;
		case "blue":
			color = Color.BLUE;
			break;
		case "green":
			color = Color.GREEN;
			break;
		case "black":
			color = Color.BLACK;
			break;
		default:
			color = Color.NEUTRAL;
		}
		return new ObstacleSpec(value.x, value.y, w, h, rotation,
				angularVelocity, wh, velocity, duration, color);
	}
	
	public Brick createBladeFromData(f_2 data, String name) {
		ObstacleSpec spec = parseSpec(data, name);
		Brick blade = bladePool.b();
    	// The presence of motion data decides between a moving and a fixed blade.
    	if (spec.velocity != null) {
    		blade.initKinematic(world, spec.x, spec.y, spec.width, spec.height,
    				spec.rotation, spec.velocity, spec.delta, spec.color);
    	}
    	else {
    		blade.initStatic(world, spec.x, spec.y, spec.width, spec.height,
    				spec.rotation, spec.color);
    	}
    	if (data.a().a("destroyer")) {
    		// The destroyer box is 70% of the blade, so a 1 by 0.5 m blade gets 0.7 by 0.35.
    		blade.addDestroyerBox(spec.width * 0.7f, spec.height * 0.7f);
    	}
    	return blade;
	}
	
	public Duck createDuck(float x, float y, float radius, 
			Color color, boolean isWhite) {
		Duck duck = duckPool.b();
		// Ducks made here always use gravity 1; the data path takes gravity from the caller.
		duck.init(world, x, y, radius, 1.f, color, isWhite);
		return duck;
	}

	public Duck createDuckFromData(f_2 data, String name, boolean isWhite, float gravity) {
		ObstacleSpec spec = parseSpec(data, name);
		Duck duck = duckPool.b();
		// The radius is half the parsed width, as for every round object below.
		duck.init(world, spec.x, spec.y, spec.width/2, gravity, spec.color, isWhite);
		return duck;
	}
	
	public Magnet createMagnet(float x, float y, float radius, boolean attract,
			float appeal, float forceMagnitude, Color color) {
		Magnet bomb = magnetPool.b();
		bomb.init(world, x, y, radius, attract, appeal, forceMagnitude, color);
		return bomb;
	}
	
	public Coin createCoinFromData(f_2 data, String name) {
		ObstacleSpec spec = parseSpec(data, name);
		Coin coin = coinPool.b();
		// Read type of coin from "cut" field:
		final String cut = data.a().a("cut", String.class);
		CoinType coinType;
		// Any cut other than gold, silver or diamond becomes COPPER.
		switch (cut) {
		case "gold":
			coinType = CoinType.GOLD;
			break;
		case "silver":
			coinType = CoinType.SILVER;
			break;
		case "diamond":
			coinType = CoinType.DIAMOND;
			break;
		default:
			coinType = CoinType.COPPER;
		}
		coin.init(world, spec.x, spec.y, spec.width/2, coinType);
		return coin;
	}
	
	public Hoop createHoopFromData(f_2 data, String name) {
		ObstacleSpec spec = parseSpec(data, name);
		Hoop hoop = hoopPool.b();
		hoop.init(world, spec.x, spec.y, spec.width/2, spec.color);
		return hoop;
	}

	public Magnet createMagnetFromData(f_2 data, String name) {
		ObstacleSpec spec = parseSpec(data, name);
		h rubric = data.a();
		// polarity decides attract or repel. magnitude becomes the force, and fieldRadius sizes
		// the sensor circle.
		boolean attract = rubric.a("polarity", Boolean.class);
		float force = rubric.a("magnitude", Float.class);
		float appeal = rubric.a("fieldRadius", Float.class);
    	Magnet magnet = magnetPool.b();
    	// Neither overload used here takes a colour, so a magnet made from data is NEUTRAL
    	// whatever the name. spec.delta is passed on as the travel distance before it turns
    	// around.
    	if (spec.velocity != null) {
    		magnet.init(world, spec.x, spec.y, spec.width/2, attract,
    				appeal, force, spec.velocity, spec.delta);
    	}
    	else {
    		magnet.init(world, spec.x, spec.y, spec.width/2, attract, appeal, force);    		
    	}
    	return magnet;
	}
	
	public Bridge createFanFromData(f_2 data, String name) {
		ObstacleSpec spec = parseSpec(data, name);
    	Bridge fan = fanPool.b();
    	// Fans are the only objects that use wingHeight and angularVelocity from the spec.
    	fan.createBody(world, spec.x, spec.y, spec.width/2, spec.wingHeight,
    			spec.angularVelocity, spec.rotation, spec.color);
    	return fan;
	}
	
	public Portal createPinFromData(f_2 data, String name) {
		ObstacleSpec spec = parseSpec(data, name);
    	Portal pin = pinPool.b();
    	// Pins and bubbles use only the position and half the width from the spec.
    	pin.createBody(world, spec.x, spec.y, spec.width/2);
    	return pin;
	}
	
	public Coin2 createBubbleFromData(f_2 data, String name) {
		ObstacleSpec spec = parseSpec(data, name);
    	Coin2 coin2 = bubblePool.b();
    	coin2.createBody(world, spec.x, spec.y, spec.width/2);
    	return coin2;
	}
}
