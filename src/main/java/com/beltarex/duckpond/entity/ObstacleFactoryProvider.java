/*
 * A Dagger factory that builds an ObstacleFactory. get resolves the World provider, so the factory
 * keeps that one world for its whole life. The eight object providers are passed through
 * unresolved, so the factory's pools can ask them for new instances whenever they need more. Each
 * get call yields a separate ObstacleFactory with its own pools.
 */
package com.beltarex.duckpond.entity;

import com.badlogic.gdx.physics.box2d.World;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObstacleFactoryProvider implements Factory<ObstacleFactory> {
  private final Provider<World> worldProvider;

  private final Provider<Duck> duckProvider;

  private final Provider<Hoop> hoopProvider;

  private final Provider<Brick> bladeProvider;

  private final Provider<Bridge> fanProvider;

  private final Provider<Magnet> magnetProvider;

  /**
   * Typed for Portal and passed to the factory's portalProvider parameter, which the factory
   * stores as its pinProvider.
   */
  private final Provider<Portal> pinProvider;

  private final Provider<Coin> coinProvider;

  private final Provider<Coin2> bubbleProvider;

  public ObstacleFactoryProvider(Provider<World> worldProvider, Provider<Duck> duckProvider, Provider<Hoop> hoopProvider, Provider<Brick> bladeProvider, Provider<Bridge> fanProvider, Provider<Magnet> magnetProvider, Provider<Portal> pinProvider, Provider<Coin> coinProvider, Provider<Coin2> bubbleProvider) {
    this.worldProvider = worldProvider;
    this.duckProvider = duckProvider;
    this.hoopProvider = hoopProvider;
    this.bladeProvider = bladeProvider;
    this.fanProvider = fanProvider;
    this.magnetProvider = magnetProvider;
    this.pinProvider = pinProvider;
    this.coinProvider = coinProvider;
    this.bubbleProvider = bubbleProvider;
  }

  @Override
  public ObstacleFactory get() {
    // Only the world is fetched here; each entity provider is called later, once for each object a
    // pool creates.
    return new ObstacleFactory(worldProvider.get(), duckProvider, hoopProvider, bladeProvider, fanProvider, magnetProvider, pinProvider, coinProvider, bubbleProvider);
  }

  /**
   * A static shorthand for the constructor, taking the same nine providers in the same order.
   */
  public static ObstacleFactoryProvider create(Provider<World> worldProvider, Provider<Duck> duckProvider, Provider<Hoop> hoopProvider, Provider<Brick> bladeProvider, Provider<Bridge> fanProvider, Provider<Magnet> magnetProvider, Provider<Portal> pinProvider, Provider<Coin> coinProvider, Provider<Coin2> bubbleProvider) {
    return new ObstacleFactoryProvider(worldProvider, duckProvider, hoopProvider, bladeProvider, fanProvider, magnetProvider, pinProvider, coinProvider, bubbleProvider);
  }
}
