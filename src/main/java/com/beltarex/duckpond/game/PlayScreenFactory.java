package com.beltarex.duckpond.game;

import com.beltarex.duckpond.SoundManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new PlayScreen with freshly resolved dependencies. Nothing is cached here.
 */
public final class PlayScreenFactory implements Factory<PlayScreen> {
  private final Provider<PhysicsWorld> loaderProvider;
  private final Provider<LevelController> levelProvider;
  private final Provider<LevelRenderer> rendererProvider;
  private final Provider<SoundManager> soundsProvider;
  private final Provider<GameHud> overlayProvider;

  public PlayScreenFactory(Provider<PhysicsWorld> loaderProvider,
      Provider<LevelController> levelProvider, Provider<LevelRenderer> rendererProvider,
      Provider<SoundManager> soundsProvider, Provider<GameHud> overlayProvider) {
    this.loaderProvider = loaderProvider;
    this.levelProvider = levelProvider;
    this.rendererProvider = rendererProvider;
    this.soundsProvider = soundsProvider;
    this.overlayProvider = overlayProvider;
  }

  public static PlayScreenFactory create(Provider<PhysicsWorld> loaderProvider,
      Provider<LevelController> levelProvider, Provider<LevelRenderer> rendererProvider,
      Provider<SoundManager> soundsProvider, Provider<GameHud> overlayProvider) {
    return new PlayScreenFactory(loaderProvider, levelProvider, rendererProvider, soundsProvider, overlayProvider);
  }

  @Override
  public PlayScreen get() {
    return new PlayScreen(loaderProvider.get(), levelProvider.get(), rendererProvider.get(), soundsProvider.get(), overlayProvider.get());
  }
}
