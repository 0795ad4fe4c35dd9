/*
 * Wraps a Box2D world whose four static walls enclose the 2 by 3.55556 play area and advances it
 * with gravity that can follow the accelerometer. The constructor sets gravity to (0, -9.8) and
 * builds the walls; each step call refreshes gravity from the sensor, using the tilt stored by
 * setTilt, and then advances the world by a fixed 1/60.
 */
package com.beltarex.duckpond.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.beltarex.duckpond.entity.Entity;

public class PhysicsWorld {

    private final World world;
    private final Vector2 gravity;
    private float tilt = 0f;

    PhysicsWorld(World world) {
        this.world = world;
        gravity = new Vector2(0, -9.8f);
        world.a(gravity);

        // Each wall is 0.1 thick and centred 0.05 outside the area, so its inner face lies on the
        // edge: 1.77778 + 0.05 gives 1.82778 and 1 + 0.05 gives 1.05, and the side walls take the
        // 3.55556 length with a 90° turn.
        createWall(world, 0, -1.82778f, 2.0f, 0.1f, 0f);
        createWall(world, 0, 1.82778f, 2.0f, 0.1f, 0f);
        createWall(world, -1.05f, 0, 3.55556f, 0.1f, 90f);
        createWall(world, 1.05f, 0, 3.55556f, 0.1f, 90f);
    }

    private Body createWall(World world, float x, float y, float width, float height, float rot) {

        BodyDef groundBodyDef =new BodyDef();
        groundBodyDef.type = BodyDef.BodyType.StaticBody;
        groundBodyDef.b.b(new Vector2(x, y));
        // Degrees to radians: 90 becomes about 1.5708.
        groundBodyDef.c = rot * 0.017453292f;

        Body ground = world.a(groundBodyDef);
        PolygonShape groundBox = new PolygonShape();
        // Half of each size is passed, so the 2.0 by 0.1 wall gives 1.0 and 0.05.
        groundBox.a(width / 2f, height / 2f);

        FixtureDef fs = new FixtureDef();
        fs.shape = groundBox;
        // Both filter fields get NEUTRAL's collision category.
        fs.filter.a = fs.filter.b = Entity.Color.NEUTRAL.collisionCategory;

        ground.a(fs).a("wall");
        groundBox.a();
        return ground;
    }

    void dispose() {
        world.dispose();
    }

    public void setTilt(float... v) {
        // With no argument the tilt goes back to 0.
        tilt = v.length > 0 ? v[0] : 0f;
    }

    /**
     * Without an accelerometer gravity is not changed here and keeps its last value, which is (0,
     * -9.8) from the constructor unless the sensor branch ran before.
     */
    public void step() {
        // gravity follows the device orientation when an accelerometer is present
        if (b.a.a.g.d.a(b.a.a.i.b_2.Accelerometer)) {
            float valueX = b.a.a.g.d.a();
            float valueY = b.a.a.g.d.d();

            Vector2 vector = new Vector2(valueX, valueY);
            vector.a(tilt);

            gravity.b(vector);
            gravity.c(-1f);
        }
        world.a(gravity);
        // The 1/60 step is fixed and does not depend on real frame time.
        world.a(1/60f, 6, 3);
    }

    public void setGravityAxes(float... v) {
        if (v.length > 0) {
            float axis = v[0];
        }
    }
}
