/*
 * Gives level tests one path into play. open() starts the game, picks a chapter and a level from
 * the LevelController's stages, shows them through the controller's ScreenNavigator, lets two
 * frames pass and taps the play rectangle. play(), controller() and level() always read the live
 * objects through the static game manager, so they follow level changes made by taps.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.navigation.ScreenNavigator;

/** Opens levels through the game and taps the HUD's touch regions at their place on screen. */
abstract class LevelDriver extends GameDriver {

    PlayScreen play() {
        return DuckPondGame.gameManager.getPlayScreen();
    }

    LevelController controller() {
        return field(play(), "level");
    }

    PondLevel level() {
        return controller().currentLevel;
    }

    /** Opens level index of chapter gid (1-based) as the level list does, and taps play on its tutorial or READY. */
    PondLevel open(int gid, int index) {
        start();
        Chapter chapter = controller().stages.get(gid - 1);
        // A negative index selects the chapter's milestone (bonus) level. Otherwise index is
        // 0-based into levels while gid is 1-based, so open(7, 1) picks stages[6].levels[1].
        PondLevel level = index < 0 ? chapter.milestone : chapter.levels.get(index);
        ScreenNavigator navigator = field(controller(), "navigator");
        navigator.showGame(chapter, level);
        frames(2);
        tapHud(-12.5f, -65f, 25f, 18.825f);
        return level;
    }

    /** Taps the middle of a HUD region given in the HUD's view units. */
    void tapHud(float x, float y, float width, float height) {
        com.badlogic.gdx.utils.x0.e_2 viewport = field(field(play(), "overlay"), "viewport");
        // Projects the rectangle's centre from HUD units and taps at the projected x and at
        // b.a.a.g.b.b() minus the projected y. For (-12.5, -65, 25, 18.825) the centre is (0,
        // -55.5875).
        com.badlogic.gdx.math.q p = viewport.project(new com.badlogic.gdx.math.q(x + width / 2, y + height / 2, 0));
        tapScreen(p.c, b.a.a.g.b.b() - p.d);
    }
}
