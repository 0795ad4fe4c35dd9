/*
 * Dagger factory that builds a LevelRenderer from a controller provider and an asset provider.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.GameAssets;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LevelRendererFactory implements Factory<LevelRenderer> {
  private final Provider<LevelController> levelProvider;

  private final Provider<GameAssets> assetsProvider;

  public LevelRendererFactory(
      Provider<LevelController> levelProvider, Provider<GameAssets> assetsProvider) {
    this.levelProvider = levelProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public LevelRenderer get() {
    // Each get() asks both providers again and builds a new LevelRenderer, so repeated calls never
    // share a batch.
    return new LevelRenderer(levelProvider.get(), assetsProvider.get());
  }

  public static LevelRendererFactory create(
      Provider<LevelController> levelProvider, Provider<GameAssets> assetsProvider) {
    // Only wraps the two providers; nothing is resolved until get() is called.
    return new LevelRendererFactory(levelProvider, assetsProvider);
  }
}
