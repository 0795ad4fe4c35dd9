/*
 * Builds ContactHandler objects for Dagger by holding one Provider per dependency. Nothing is read
 * from the Providers until get() runs. Each get() calls all four Providers again and returns a new
 * ContactHandler, and create() is a static shortcut for the constructor.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.entity.ObstacleFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactHandlerFactory implements Factory<ContactHandler> {
  private final Provider<GameService> achievementsProvider;
  private final Provider<ObstacleFactory> entitiesProvider;
  private final Provider<SoundManager> soundsProvider;
  private final Provider<GameAssets> resourcesProvider;

  public ContactHandlerFactory(Provider<GameService> achievementsProvider,
      Provider<ObstacleFactory> entitiesProvider, Provider<SoundManager> soundsProvider,
      Provider<GameAssets> resourcesProvider) {
    this.achievementsProvider = achievementsProvider;
    this.entitiesProvider = entitiesProvider;
    this.soundsProvider = soundsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ContactHandlerFactory create(Provider<GameService> achievementsProvider,
      Provider<ObstacleFactory> entitiesProvider, Provider<SoundManager> soundsProvider,
      Provider<GameAssets> resourcesProvider) {
    return new ContactHandlerFactory(achievementsProvider, entitiesProvider, soundsProvider, resourcesProvider);
  }

  @Override
  public ContactHandler get() {
    // Being in the same package as ContactHandler lets this call its package-private constructor.
    // The argument order is achievements, entities, sounds, resources.
    return new ContactHandler(achievementsProvider.get(), entitiesProvider.get(), soundsProvider.get(), resourcesProvider.get());
  }
}
