/*
 * Plays SoundManager sounds from an inner listener: each of the three constructors passes its
 * sprite builders to the superclass, then gives a new ActionButtonListener to b(...).
 */
package com.beltarex.duckpond.touch;

import b.a.a.z.a.f_2;
import b.a.a.z.a.l.d_2;
import b.a.a.z.a.l.g;

import com.beltarex.duckpond.SoundManager;

public class ActionButton extends b.a.a.z.a.k.a_2 {

    private final SoundManager game;

    public ActionButton(g upSpriteBuilder, g downSpriteBuilder, g checked, SoundManager game) {
        super(upSpriteBuilder, downSpriteBuilder, checked);
        this.game = game;
        b(new ActionButtonListener());
    }

    public ActionButton(g upSpriteBuilder, g downSpriteBuilder, SoundManager game) {
        super(upSpriteBuilder, downSpriteBuilder);
        this.game = game;
        b(new ActionButtonListener());
    }

    public ActionButton(g upSpriteBuilder, SoundManager game) {
        super(upSpriteBuilder);
        this.game = game;
        b(new ActionButtonListener());
    }

    /**
     * An inner class, so it can reach the enclosing object's SoundManager.
     */
    private class ActionButtonListener extends d_2 {

        @Override
        public boolean a(f_2 event, float x, float y, int pointer, int button) {
            // super.a runs first and its result is returned unchanged; buttonDown plays whether
            // that result is true or false.
            boolean act = super.a(event, x, y, pointer, button);
            game.playSound(game.buttonDown, 1.f);
            return act;
        }

        @Override
        public void b(f_2 event, float x, float y, int pointer, int button) {
            // buttonUp plays after the superclass handling, every time b is called.
            super.b(event, x, y, pointer, button);
            game.playSound(game.buttonUp, 1.f);
        }
    }
}
