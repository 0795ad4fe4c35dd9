/*
 * Creates and holds TouchRegions, plain or toggling, and forwards draw and touch events to each
 * one in insertion order. touchDown and touchUp visit every region and play one SoundManager
 * button sound when at least one region reports a press or release.
 */
package com.beltarex.duckpond.touch;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.q;
import com.beltarex.duckpond.SoundManager;

public class TouchRegionGroup {

  private final SoundManager soundManager;

  private com.badlogic.gdx.utils.a_2<TouchRegion> regions;


  TouchRegionGroup(SoundManager soundManager) {
    this.soundManager = soundManager;
    this.regions = new com.badlogic.gdx.utils.a_2<>();
  }

  public void clear() {
    regions.clear();
  }

  public void draw(l batch) {
    for (TouchRegion button : regions) {
      button.draw(batch);
    }
  }

  public void addRegion(
      n upFrame, n downFrame,
      float x, float y,
      float width, float height,
      TouchRegion.TouchListener listener) {

    // Regions are built here rather than injected; the package-private constructor and setUp are
    // reachable because the group shares their package.
    TouchRegion newRegion = new TouchRegion();
    newRegion.setUp(upFrame, downFrame, x, y, width, height, listener);
    regions.add(newRegion);
  }

  public void addToggleRegion(
      n offFrame, n onFrame,
      float x, float y,
      float width, float height,
      boolean initiallyOn, TouchRegion.TouchListener listener) {

    ToggleTouchRegion newRegion = new ToggleTouchRegion();
    newRegion.setUp(offFrame, onFrame, x, y, width, height, initiallyOn, listener);
    regions.add(newRegion);
  }

  public boolean touchDown(q touch) {
    boolean touched = false;
    for (TouchRegion button : regions) {
      // |= keeps visiting after a hit, so every region updates its own touched flag.
      touched |= button.touchDown(touch);
    }
    if (touched) {
      soundManager.playSound(soundManager.buttonDown, 1.f);
    }
    return touched;
  }

  public boolean touchUp(q touch) {
    boolean released = false;
    for (TouchRegion button : regions) {
      // Each region must see the release to clear its press, even after another region has
      // reported a tap.
      released |= button.touchUp(touch);
    }
    if (released) {
      soundManager.playSound(soundManager.buttonUp, 1.f);
    }
    return released;
  }

}
