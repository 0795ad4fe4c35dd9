/*
 * Dagger factory that creates a PhysicsWorld around the World its provider returns.
 */
package com.beltarex.duckpond.game;

import com.badlogic.gdx.physics.box2d.World;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhysicsWorldFactory implements Factory<PhysicsWorld> {
  private final Provider<World> worldProvider;

  public PhysicsWorldFactory(Provider<World> worldProvider) {
    this.worldProvider = worldProvider;
  }

  @Override
  public PhysicsWorld get() {
    // Each get() builds a new PhysicsWorld, and its constructor adds four walls, so a World
    // returned twice by the provider would end up with eight.
    return new PhysicsWorld(worldProvider.get());
  }

  public static PhysicsWorldFactory create(Provider<World> worldProvider) {
    return new PhysicsWorldFactory(worldProvider);
  }
}
