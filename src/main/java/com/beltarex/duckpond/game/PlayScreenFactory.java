package com.beltarex.duckpond.game;

import com.beltarex.duckpond.SoundManager;

/**
 * Every get() builds a new PlayScreen with freshly resolved dependencies. Nothing is cached here.
 */
public final class PlayScreenFactory implements c.c.b_2<PlayScreen> {
  private final e.a.a_2<PhysicsWorld> loaderProvider;
  private final e.a.a_2<LevelController> levelProvider;
  private final e.a.a_2<LevelRenderer> rendererProvider;
  private final e.a.a_2<SoundManager> soundsProvider;
  private final e.a.a_2<GameHud> overlayProvider;

  public PlayScreenFactory(e.a.a_2<PhysicsWorld> loaderProvider,
      e.a.a_2<LevelController> levelProvider, e.a.a_2<LevelRenderer> rendererProvider,
      e.a.a_2<SoundManager> soundsProvider, e.a.a_2<GameHud> overlayProvider) {
    this.loaderProvider = loaderProvider;
    this.levelProvider = levelProvider;
    this.rendererProvider = rendererProvider;
    this.soundsProvider = soundsProvider;
    this.overlayProvider = overlayProvider;
  }

  public static PlayScreenFactory create(e.a.a_2<PhysicsWorld> loaderProvider,
      e.a.a_2<LevelController> levelProvider, e.a.a_2<LevelRenderer> rendererProvider,
      e.a.a_2<SoundManager> soundsProvider, e.a.a_2<GameHud> overlayProvider) {
    return new PlayScreenFactory(loaderProvider, levelProvider, rendererProvider, soundsProvider, overlayProvider);
  }

  @Override
  public PlayScreen get() {
    return new PlayScreen(loaderProvider.get(), levelProvider.get(), rendererProvider.get(), soundsProvider.get(), overlayProvider.get());
  }
}
