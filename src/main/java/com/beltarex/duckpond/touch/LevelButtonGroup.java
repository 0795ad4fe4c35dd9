/*
 * Keeps the LevelButtons for a level and forwards draw and touch events to each one in insertion
 * order. add() takes a button from the provider and calls setUp on it before appending it.
 * touchDown and touchUp visit every button and play one SoundManager sound when any of them
 * reports a hit.
 */
package com.beltarex.duckpond.touch;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.q;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.level.PondLevel;

import javax.inject.Provider;

public class LevelButtonGroup {

  private final SoundManager soundManager;
  private final Provider<LevelButton> buttonProvider;

  private com.badlogic.gdx.utils.a_2<LevelButton> buttons;


  LevelButtonGroup(
      GameAssets game, SoundManager soundManager,
      Provider<LevelButton> buttonProvider) {
    this.soundManager = soundManager;
    this.buttonProvider = buttonProvider;
    this.buttons = new com.badlogic.gdx.utils.a_2<>();
  }

  public void clear() {
    buttons.clear();
  }

  public void draw(l batch) {
    for (LevelButton button : buttons) {
      button.draw(batch);
    }
  }

  public void add(
      Amulet toggle, PondLevel board,
      float x, float y,
      float width, float height) {

    LevelButton newButton = buttonProvider.get();
    newButton.setUp(board, toggle,x, y,width, height);
    buttons.add(newButton);
  }

  public boolean touchDown(q touch) {
    boolean touched = false;
    for (LevelButton button : buttons) {
      // The code uses |= rather than ||, so every button still gets the event after one of them
      // returns true.
      touched |= button.touchDown(touch);
    }
    if (touched) {
      soundManager.playSound(soundManager.buttonDown, 1.f);
    }
    return touched;
  }

  public boolean touchUp(q touch) {
    boolean released = false;
    for (LevelButton button : buttons) {
      // Every button must run touchUp so that it clears its touched flag; a short-circuit would
      // leave later buttons stuck as pressed.
      released |= button.touchUp(touch);
    }
    if (released) {
      soundManager.playSound(soundManager.buttonUp, 1.f);
    }
    return released;
  }

}
