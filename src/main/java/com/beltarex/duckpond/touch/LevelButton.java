/*
 * Button tied to one Amulet on a PondLevel. setUp copies four frames from the HUD's amuletButtons
 * entry for the amulet's type and records the bounds. draw picks a frame from the count and the
 * active and pressed state, then writes the count and the text for the type's name_key. A tap that
 * both starts and ends inside the bounds tries to activate the amulet. setUp must run first, since
 * level, frames and bounds start null.
 */
package com.beltarex.duckpond.touch;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.q;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.shop.UpgradeInventory;

public class LevelButton {
  private final GameAssets game;
  private final UpgradeInventory feedback;

  boolean touched;
  com.badlogic.gdx.math.n bounds;
  n[] frames;
  public Amulet level;
  private PondLevel board;

  LevelButton(GameAssets game, UpgradeInventory feedback) {
    this.game = game;
    this.feedback = feedback;
  }

  public void draw(l batch) {
    // Active amulets show frames[3]. Inactive ones show frames[2] when count is 0 or less;
    // otherwise they show frames[1] while pressed and frames[0] when not.
    n effectiveFrame =
        level.count <= 0 && !level.isActive()
            ? frames[2]
            : !level.isActive() ? !touched ? frames[0] : frames[1] : frames[3];

    batch.a(effectiveFrame, bounds.c, bounds.d, bounds.e, bounds.f);
    game.hud.blanchFont.p().a(.05f);
    game.hud.blanchFont.a(
        batch,
        "" + level.count,
        bounds.c + 22.f,
        bounds.d + 12.5f,
        80,
        8,
        true);
    game.hud.blanchFont.a(
        batch,
        game.hud.strings.a(level.type.name_key),
        bounds.c + 34.f,
        bounds.d + 12.5f,
        80,
        8,
        true);
  }

  void setUp(
      PondLevel board,
      Amulet toggle,
      float x,
      float y,
      float width,
      float height) {

    this.board = board;
    level = toggle;
    frames = new n[] {
      game.hud.amuletButtons.get(toggle.type)[0],
      game.hud.amuletButtons.get(toggle.type)[1],
      game.hud.amuletButtons.get(toggle.type)[2],
      game.hud.amuletButtons.get(toggle.type)[3]
    };

    bounds = new com.badlogic.gdx.math.n(x, y, width, height);
    touched = false;
  }

  public boolean touchDown(q touch) {
    if (bounds.a(touch.c, touch.d))
      touched = true;
    return touched;
  }

  public boolean touchUp(q touch) {
    boolean released = touched && bounds.a(touch.c, touch.d);
    touched = false;
    // activate() is called only on a completed tap. When it returns true, the use is recorded, and
    // only non-continuous types are applied to the board here.
    if (released && level.activate()) {
      feedback.useItem(level.type);
      if (!level.type.continuous) {
        level.apply(board);
      }
    }
    return released;
  }

}
