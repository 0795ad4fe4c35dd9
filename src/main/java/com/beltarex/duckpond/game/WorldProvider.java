/*
 * Dagger factory that obtains a Box2D World from WorldModule and fails at once if the module
 * returns null.
 */
package com.beltarex.duckpond.game;

import com.badlogic.gdx.physics.box2d.World;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module again each time, so every call yields a separate World.
 */
public final class WorldProvider implements Factory<World> {
  private final WorldModule module;

  public WorldProvider(WorldModule module) {
    this.module = module;
  }

  public static WorldProvider create(WorldModule module) {
    return new WorldProvider(module);
  }

  /**
   * Static, so the module's World can be had without a factory instance; get() goes through this
   * same null check.
   */
  public static World provideWorld(WorldModule instance) {
    World world = instance.provideWorld();
    // A null World fails here with this message instead of later.
    Preconditions.checkNotNull(world, "Cannot return null from a non-@Nullable @Provides method");
    return world;
  }

  @Override
  public World get() {
    return provideWorld(module);
  }
}
