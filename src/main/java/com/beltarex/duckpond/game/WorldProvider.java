package com.beltarex.duckpond.game;

import com.badlogic.gdx.physics.box2d.World;

/**
 * get() asks the module again each time, so every call yields a separate World.
 */
public final class WorldProvider implements c.c.b_2<World> {
  private final WorldModule module;

  public WorldProvider(WorldModule module) {
    this.module = module;
  }

  public static WorldProvider create(WorldModule module) {
    return new WorldProvider(module);
  }

  public static World provideWorld(WorldModule instance) {
    World world = instance.provideWorld();
    // A null World fails here with this message instead of later.
    c.c.c_2.a(world, "Cannot return null from a non-@Nullable @Provides method");
    return world;
  }

  @Override
  public World get() {
    return provideWorld(module);
  }
}
