/*
 * Sets the game field that LevelScreen's constructor reads for its level data.
 */
package com.beltarex.duckpond.level;

import com.beltarex.duckpond.GameAssets;

public final class LevelScreenMembersInjector {

  public static void injectGame(LevelScreen instance, GameAssets game) {
    instance.game = game;
  }
}
