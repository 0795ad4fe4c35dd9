package com.beltarex.duckpond.game;

import com.beltarex.duckpond.GameAssets;

/**
 * Each get() returns a new LevelRenderer with its own batch, which needs its own dispose call. It
 * shares whichever controller the provider returns.
 */
public final class LevelRendererFactory implements c.c.b_2<LevelRenderer> {
  private final e.a.a_2<LevelController> levelProvider;

  private final e.a.a_2<GameAssets> assetsProvider;

  public LevelRendererFactory(
      e.a.a_2<LevelController> levelProvider, e.a.a_2<GameAssets> assetsProvider) {
    this.levelProvider = levelProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public LevelRenderer get() {
    return new LevelRenderer(levelProvider.get(), assetsProvider.get());
  }

  public static LevelRendererFactory create(
      e.a.a_2<LevelController> levelProvider, e.a.a_2<GameAssets> assetsProvider) {
    return new LevelRendererFactory(levelProvider, assetsProvider);
  }
}
