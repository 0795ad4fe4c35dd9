/*
 * Rectangular tap area: draw shows frames[1] while pressed and frames[0] otherwise. touchDown
 * marks a press inside the bounds. touchUp counts a tap only if the press started and ended
 * inside, clears the press either way, then calls the listener if one is set. setUp must run
 * before the other methods.
 */
package com.beltarex.duckpond.touch;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.q;

public class TouchRegion {
  TouchListener listener;
  boolean touched;
  com.badlogic.gdx.math.n bounds;
  n[] frames;

  TouchRegion() {}

  public void draw(l batch) {
    n effectiveFrame = !touched ? frames[0] : frames[1];
    batch.a(effectiveFrame, bounds.c, bounds.d, bounds.e, bounds.f);
  }

  void setUp(
      n onFrame,
      n offFrame,
      float x,
      float y,
      float width,
      float height, TouchListener listener) {

    frames = new n[]{onFrame, offFrame};
    bounds = new com.badlogic.gdx.math.n(x, y, width, height);
    touched = false;
    this.listener = listener;
  }

  public boolean touchDown(q touch) {
    // A press outside the bounds leaves touched as it was, so the result can be true from an
    // earlier press.
    if (bounds.a(touch.c, touch.d))
      touched = true;
    return touched;
  }

  public boolean touchUp(q touch) {
    boolean released = touched && bounds.a(touch.c, touch.d);
    touched = false;
    if (this.listener != null && released) {
      this.listener.onTap();
    }
    return released;
  }

  public interface TouchListener {
    void onTap();
  }
}
