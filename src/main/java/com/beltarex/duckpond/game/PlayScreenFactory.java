/*
 * Dagger factory for PlayScreen: it stores providers for the physics world, the level controller,
 * the renderer, the sound manager and the HUD. On each get() it resolves all five and calls the
 * PlayScreen constructor. That constructor is package-private, so this factory has to stay in
 * com.beltarex.duckpond.game.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.SoundManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new PlayScreen with freshly resolved dependencies. Nothing is cached here.
 */
public final class PlayScreenFactory implements Factory<PlayScreen> {
  private final Provider<PhysicsWorld> physicsWorldProvider;
  private final Provider<LevelController> controllerProvider;
  private final Provider<LevelRenderer> rendererProvider;
  private final Provider<SoundManager> soundManagerProvider;
  private final Provider<GameHud> hudProvider;

  public PlayScreenFactory(Provider<PhysicsWorld> physicsWorldProvider,
      Provider<LevelController> controllerProvider, Provider<LevelRenderer> rendererProvider,
      Provider<SoundManager> soundManagerProvider, Provider<GameHud> hudProvider) {
    this.physicsWorldProvider = physicsWorldProvider;
    this.controllerProvider = controllerProvider;
    this.rendererProvider = rendererProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.hudProvider = hudProvider;
  }

  public static PlayScreenFactory create(Provider<PhysicsWorld> physicsWorldProvider,
      Provider<LevelController> controllerProvider, Provider<LevelRenderer> rendererProvider,
      Provider<SoundManager> soundManagerProvider, Provider<GameHud> hudProvider) {
    return new PlayScreenFactory(physicsWorldProvider, controllerProvider, rendererProvider, soundManagerProvider, hudProvider);
  }

  @Override
  public PlayScreen get() {
    // Argument order follows the PlayScreen constructor: PhysicsWorld, LevelController,
    // LevelRenderer, SoundManager, GameHud.
    return new PlayScreen(physicsWorldProvider.get(), controllerProvider.get(), rendererProvider.get(), soundManagerProvider.get(), hudProvider.get());
  }
}
