package com.beltarex.duckpond.game;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.entity.ObstacleFactory;

/**
 * Each get() builds a new ContactHandler. Its level stays unset until setLevel is called.
 */
public final class ContactHandlerFactory implements c.c.b_2<ContactHandler> {
  private final e.a.a_2<GameService> achievementsProvider;
  private final e.a.a_2<ObstacleFactory> entitiesProvider;
  private final e.a.a_2<SoundManager> soundsProvider;
  private final e.a.a_2<GameAssets> resourcesProvider;

  public ContactHandlerFactory(e.a.a_2<GameService> achievementsProvider,
      e.a.a_2<ObstacleFactory> entitiesProvider, e.a.a_2<SoundManager> soundsProvider,
      e.a.a_2<GameAssets> resourcesProvider) {
    this.achievementsProvider = achievementsProvider;
    this.entitiesProvider = entitiesProvider;
    this.soundsProvider = soundsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ContactHandlerFactory create(e.a.a_2<GameService> achievementsProvider,
      e.a.a_2<ObstacleFactory> entitiesProvider, e.a.a_2<SoundManager> soundsProvider,
      e.a.a_2<GameAssets> resourcesProvider) {
    return new ContactHandlerFactory(achievementsProvider, entitiesProvider, soundsProvider, resourcesProvider);
  }

  @Override
  public ContactHandler get() {
    // The arguments follow the constructor order: achievements, entities, sounds, resources.
    return new ContactHandler(achievementsProvider.get(), entitiesProvider.get(), soundsProvider.get(), resourcesProvider.get());
  }
}
