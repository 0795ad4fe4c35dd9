/*
 * TouchRegion whose drawn frame follows a toggled flag instead of the press: frames[0] while off
 * and frames[1] while on. A completed tap calls the listener and then flips the flag.
 */
package com.beltarex.duckpond.touch;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.q;

public class ToggleTouchRegion extends TouchRegion {

  private boolean toggled;

  ToggleTouchRegion() {}


  @Override
  public void draw(l batch) {
    n effectiveFrame = !toggled ? frames[0] : frames[1];
    batch.a(effectiveFrame, bounds.c, bounds.d, bounds.e, bounds.f);
  }

  void setUp(
      n offFrame,
      n onFrame,
      float x,
      float y,
      float width,
      float height, boolean initiallyOn, TouchListener listener) {

    // The base setUp stores offFrame in frames[0] and onFrame in frames[1], which matches the
    // indexes draw uses.
    super.setUp(offFrame, onFrame, x, y, width, height, listener);
    toggled = initiallyOn;
  }

  @Override
  public boolean touchDown(q touch) {
    if (bounds.a(touch.c, touch.d))
      touched = true;
    return touched;
  }

  @Override
  public boolean touchUp(q touch) {
    boolean released = touched && bounds.a(touch.c, touch.d);
    touched = false;
    // With no listener, a tap is still returned as released, but the flag does not flip.
    if (this.listener != null && released) {
      this.listener.onTap();
      toggled = !toggled;
    }
    return released;
  }
}
