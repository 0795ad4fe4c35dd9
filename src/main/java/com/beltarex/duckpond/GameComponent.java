/*
 * Lists what GameComponentImpl exposes: seven getters for screens and the power gauge, each backed
 * there by a DoubleCheck provider so repeated calls return the same object, and five inject
 * methods that fill members of objects built elsewhere.
 */
package com.beltarex.duckpond;

import com.beltarex.duckpond.game.PlayScreen;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelActor;
import com.beltarex.duckpond.level.LevelScreen;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.hud.PowerGauge;
import com.beltarex.duckpond.screen.GameScreen;
import com.beltarex.duckpond.screen.GroupSelectorScreen;
import com.beltarex.duckpond.screen.LevelSelectScreen;
import com.beltarex.duckpond.screen.MenuScreen;
import com.beltarex.duckpond.shop.ShopScreen;

/**
 * Main game component.
 * Provides the game's screens and injects members into game objects.
 */
public interface GameComponent {
    LevelSelectScreen getLevelSelectScreen();

    /**
     * DuckPondGame calls injectGame right after building the component, before it touches any
     * injected field.
     */
    void injectGame(DuckPondGame game);
    void injectLevelActor(LevelActor levelActor);
    void injectLevelScreen(LevelScreen levelScreen);
    void injectPondLevel(PondLevel pondLevel);
    void injectChapter(Chapter chapter);

    GroupSelectorScreen getGroupSelectorScreen();
    PowerGauge getPowerGauge();
    GameScreen getGameScreen();
    ShopScreen getShopScreen();
    PlayScreen getPlayScreen();
    MenuScreen getMenuScreen();
}
