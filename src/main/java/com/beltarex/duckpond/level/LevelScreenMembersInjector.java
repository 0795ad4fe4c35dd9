package com.beltarex.duckpond.level;

import c.b_2;
import com.beltarex.duckpond.GameAssets;

public final class LevelScreenMembersInjector
    implements b_2<LevelScreen> {

  /**
   * Writes the package-visible game field that the LevelScreen constructor reads.
   */
  public static void injectGame(LevelScreen instance, GameAssets game) {
    instance.game = game;
  }
}
