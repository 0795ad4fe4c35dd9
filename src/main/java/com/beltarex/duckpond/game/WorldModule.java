/*
 * Creates a Box2D World with zero gravity, since new Vector2() is (0, 0), and with body sleeping
 * turned off by the false argument.
 */
package com.beltarex.duckpond.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

public class WorldModule {

    World provideWorld() {
        return new World(new Vector2(), false);
    }
}
