/*
 * Builds and renders a kinematic cross made of two perpendicular bars around one centre.
 * createBody must run before draw, since it sets the centre, length, thickness and color that draw
 * reads. The rotation then comes from getAngle(), while draw keeps using the centre from creation
 * time.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.math.g;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.a_2;
import com.badlogic.gdx.physics.box2d.e_2;
import com.beltarex.duckpond.GameAssets;

public class Bridge extends Entity {

	private float centerX;
	private float centerY;
	private float length;
	private float thickness;
	
	Bridge(GameAssets game) {
		super(game);
	}

	
	public void draw(b_2 batch) {
		com.badlogic.gdx.graphics.g2d.m.b_2 textures[] = game.gameplay.boxFrames.get(color);
		// This reduces to thickness: with length 4 and thickness 1 it is 8 / (4 * 2) = 1, so tiles
		// are spaced one thickness apart along each arm.
		float subSectorsLength= 2*length/ ((length/thickness) * 2);
		float xOffset=subSectorsLength*g.a(getAngle()*2*0.017453292f/2);
		float yOffset=subSectorsLength*g.d(getAngle()*2*0.017453292f/2);
		float xOffset2=subSectorsLength*g.a((getAngle()+90)*2*0.017453292f/2);
		float yOffset2=subSectorsLength*g.d((getAngle()+90)*2*0.017453292f/2);		
		// Tiles per arm are 2 * length / thickness, rounded, which gives 8 in that example. Each *
		// 2 and / 2 in the angle terms cancels out, leaving degrees times pi/180.
		float imaxfloat=length/thickness * 2;		
		int imax=Math.round(imaxfloat);

		for (int i = 1;i<= imax; i++) {			
			//First part
			float x=centerX-length*g.a(getAngle()*2*0.017453292f/2)/2+xOffset*(i-1)-length/2;
			float y=centerY-length*g.d(getAngle()*2*0.017453292f/2)/2+yOffset*(i-1)-thickness/2;			
			
			//Second part			
			float x2=centerX-length*g.a((getAngle()+90)*2* 0.017453292f / 2)/2+xOffset2*(i-1)-length/2;
			float y2=centerY-length*g.d((getAngle()+90)*2* 0.017453292f / 2)/2 +yOffset2*(i-1)-thickness/2;
			
			com.badlogic.gdx.graphics.g2d.m.b_2 t;
			
			
			// A single tile uses frame 3; otherwise the first tile takes frame 0, the last takes
			// frame 2, and any tile between takes frame 1.
			if (Math.round(imaxfloat)==1) {
				t=textures[3];
			} else if (i==1) {
					t=textures[0];
				} else if (i<Math.round(imaxfloat)) {
					t=textures[1];
				}
				else {
					t=textures[2];
				}
			batch.a(t, x, y,length/2, thickness / 2,thickness, thickness, 1, 1, getAngle());			
			batch.a(t, x2, y2,length/2, thickness / 2,thickness, thickness, 1, 1, getAngle()+90);				
			// Origin 0,0, size thickness and scale 2 give a square of 2 * thickness starting at
			// the centre minus thickness, which puts the pin on the centre of the cross.
			batch.a(game.gameplay.boxMillPin,centerX-thickness,centerY-thickness, 0, 0, thickness, thickness, 2, 2, 0);
	}
		
		
}
	

	public void createBody(World world, float x, float y, float length,
			float thickness, float angularVelocity, float startAngle, Color c) {
		centerX = x;
		centerY = y;
		this.length = length;
		this.thickness = thickness;
		color = c;
		a_2 bodyDef = new a_2();
		bodyDef.type = BodyDef.BodyType.KinematicBody;
		bodyDef.b.c(x, y);
		bodyDef.e= angularVelocity * 0.017453292f;
		bodyDef.c = startAngle * 0.017453292f;

		body = world.a(bodyDef);
		
		{
			PolygonShape shape = new PolygonShape();
			
		
			// This fixture gets (length, thickness / 2) and the next block swaps them, matching
			// the arms drawn at angle and angle + 90. The separate braces let both blocks reuse
			// the names shape and fixtureDef.
			shape.a(this.length, thickness / 2);
			e_2 fixtureDef = new e_2();
			fixtureDef.shape = shape;	
			fixtureDef.filter.a = color.getCollisionMask();
			fixtureDef.filter.b = color.collisionCategory;				
			body.a(fixtureDef);
			shape.a();
		}
		
		{
			PolygonShape shape = new PolygonShape();
			
		
			shape.a(thickness / 2, this.length);
			e_2 fixtureDef = new e_2();
			fixtureDef.shape = shape;
			fixtureDef.filter.a = color.getCollisionMask();
			fixtureDef.filter.b = color.collisionCategory;				
			body.a(fixtureDef);
			shape.a();
		}
		
	}
}
