package com.beltarex.duckpond.game;

import com.badlogic.gdx.physics.box2d.World;

/**
 * Every get() builds a new PhysicsWorld, which adds four more walls to the World the provider
 * returns.
 */
public final class PhysicsWorldFactory implements c.c.b_2<PhysicsWorld> {
  private final e.a.a_2<World> worldProvider;

  public PhysicsWorldFactory(e.a.a_2<World> worldProvider) {
    this.worldProvider = worldProvider;
  }

  @Override
  public PhysicsWorld get() {
    return new PhysicsWorld(worldProvider.get());
  }

  public static PhysicsWorldFactory create(e.a.a_2<World> worldProvider) {
    return new PhysicsWorldFactory(worldProvider);
  }
}
