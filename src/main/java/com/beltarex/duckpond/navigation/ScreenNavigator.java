/*
 * Opens game screens and records each one on a back stack so goBack can reopen the previous screen
 * with the same arguments. Every show method notifies screenListener, pushes an entry, fetches the
 * screen from DuckPondGame.gameManager, prepares it and passes it to director.a. goBack pops two
 * entries and calls a show method, which pushes the target again, so the stack keeps one entry per
 * screen on the path.
 */
package com.beltarex.duckpond.navigation;

import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.screen.GameScreen;
import com.beltarex.duckpond.screen.GroupSelectorScreen;
import com.beltarex.duckpond.screen.LevelSelectScreen;
import com.beltarex.duckpond.screen.MenuScreen;
import com.beltarex.duckpond.shop.ShopScreen;
import com.beltarex.duckpond.hud.PowerGauge;

import java.util.Stack;

public class ScreenNavigator {

    private final DuckPondGame director;
    private final GameCallbacks screenListener;

    /**
     * Each holds the instance fetched on the last visit to its screen kind and stays null until
     * then; disposeAll releases these.
     */
    private PowerGauge splashScreen;
    private GameScreen menuScreen;
    private MenuScreen extrasScreen;
    private ShopScreen shopScreen;
    private LevelSelectScreen groupSelectorScreen;
    private GroupSelectorScreen levelSelectorScreen;
    private com.beltarex.duckpond.game.PlayScreen gameScreen;

    /**
     * Screen stack used to navigate back.
     */
    private Stack<ScreenEntry> screenStack = new Stack<>();

    ScreenNavigator(DuckPondGame director, GameCallbacks screenListener) {
        this.director = director;
        this.screenListener = screenListener;
    }

    /**
     * The null check covers screen kinds that were never shown.
     */
    private void disposeScreen(b.a.a.p screen) {
        if (screen != null) {
            screen.dispose();
        }
    }

    /**
     * Pops the current entry and the one below it, then reopens that one, which pushes it again.
     * Does nothing while no earlier entry is left.
     */
    public void goBack() {
        // Example: with [MENU, GROUP_SELECTOR, LEVEL_SELECTOR] the top two are popped and
        // showScreen(GROUP_SELECTOR) pushes it back, leaving [MENU, GROUP_SELECTOR].
        if (screenStack.size() > 1) {
            //Remove old stack entry and take the previous one
            screenStack.pop();
            ScreenEntry previous = screenStack.pop();

            switch (previous.screen) {
                case GAME:
                    // A GameEntry from showGame carries the chapter and level to rebuild; the
                    // plain GAME entry pushed by continueGame carries neither, so that path goes
                    // through continueGame.
                    if (previous instanceof GameEntry) {
                        showGame((Chapter) ((GameEntry) previous).level,
                                (PondLevel) ((GameEntry) previous).options);
                    } else {
                        continueGame();
                    }
                    break;
                case LEVEL_SELECTOR:
                    // Only showLevelSelector pushes this kind, always as a LevelEntry; any other
                    // entry would leave the stack two shorter with nothing reopened.
                    if (previous instanceof LevelEntry) {
                        showLevelSelector((Chapter) ((LevelEntry) previous).level);
                    }
                    break;
                default:
                    // The remaining kinds take no arguments, so showScreen can rebuild them.
                    showScreen(previous.screen);
                    break;
            }
        }
    }

    /**
     * Keeps the chapter in a LevelEntry so goBack can reopen this selector on the same chapter.
     */
    public void showLevelSelector(Chapter level) {
        screenListener.onScreenShown(Screen.LEVEL_SELECTOR);
        screenStack.push(new LevelEntry<>(Screen.LEVEL_SELECTOR, level));
        levelSelectorScreen = DuckPondGame.gameManager.getGroupSelectorScreen();
        levelSelectorScreen.setProgress(level);
        director.a(levelSelectorScreen);
    }

    /**
     * Stores both the chapter and the level in a GameEntry so goBack can call setupLevel again
     * with the same pair.
     */
    public void showGame(Chapter level, PondLevel section) {
        screenListener.onScreenShown(Screen.GAME);
        screenStack.push(new GameEntry<>(Screen.GAME, level, section));
        gameScreen = DuckPondGame.gameManager.getPlayScreen();
        gameScreen.setupLevel(level, section);
        director.a(gameScreen);
    }

    /**
     * Handles only the five kinds without arguments; LEVEL_SELECTOR and GAME reach the default
     * branch and throw after the listener has been told and the entry pushed, so those need
     * showLevelSelector, showGame or continueGame.
     */
    public void showScreen(Screen screen) {
        screenListener.onScreenShown(screen);
        screenStack.push(new ScreenEntry(screen));
        switch (screen) {
            case SPLASH:
                splashScreen = DuckPondGame.gameManager.getPowerGauge();
                director.a(splashScreen);
                break;
            case MENU:
                menuScreen = DuckPondGame.gameManager.getGameScreen();
                director.a(menuScreen);
                break;
            case SHOP:
                shopScreen = DuckPondGame.gameManager.getShopScreen();
                director.a(shopScreen);
                break;
            case EXTRAS:
                extrasScreen = DuckPondGame.gameManager.getMenuScreen();
                director.a(extrasScreen);
                break;
            case GROUP_SELECTOR:
                groupSelectorScreen = DuckPondGame.gameManager.getLevelSelectScreen();
                director.a(groupSelectorScreen);
                break;
            default:
                throw new IllegalStateException(
                        "Screen not supported. Maybe you should use another method.");
        }
    }

    /**
     * Releases the last instance of every screen kind held in the fields; kinds never shown are
     * skipped by disposeScreen.
     */
    public void disposeAll() {
        disposeScreen(splashScreen);
        disposeScreen(menuScreen);
        disposeScreen(extrasScreen);
        disposeScreen(shopScreen);
        disposeScreen(groupSelectorScreen);
        disposeScreen(levelSelectorScreen);
        disposeScreen(gameScreen);
    }

    /**
     * Reopens the game screen only when a next level could be loaded, otherwise falls back to the
     * group selector. The plain GAME entry pushed here routes a later goBack through this method again.
     */
    public void continueGame() {
        gameScreen = DuckPondGame.gameManager.getPlayScreen();
        // The listener and stack change only when the next level loads; otherwise showScreen
        // records GROUP_SELECTOR instead of GAME.
        if (gameScreen.advanceToNextLevel()) {
            screenListener.onScreenShown(Screen.GAME);
            screenStack.push(new ScreenEntry(Screen.GAME));
            director.a(gameScreen);
        } else {
            showScreen(Screen.GROUP_SELECTOR);
        }
    }

    /**
     * Screen kinds known to the back stack; showScreen accepts the first five.
     */
    public static enum Screen {
        SPLASH, MENU, EXTRAS, SHOP, GROUP_SELECTOR, LEVEL_SELECTOR, GAME
    }

    /**
     * Back-stack record holding only the screen kind; subclasses add the arguments goBack needs to
     * reopen it.
     */
    private static class ScreenEntry {
        public final Screen screen;

        private ScreenEntry(Screen screen) {
            this.screen = screen;
        }
    }

    /**
     * Generic level value; goBack casts it back to Chapter.
     */
    private static class LevelEntry<T> extends ScreenEntry {
        public final T level;

        private LevelEntry(Screen screen, T level) {
            super(screen);
            this.level = level;
        }
    }

    /**
     * Adds the second showGame argument, which goBack casts back to PondLevel.
     */
    private static class GameEntry<T, V> extends LevelEntry<T> {
        public final V options;

        private GameEntry(Screen screen, T level, V options) {
            super(screen, level);
            this.options = options;
        }
    }
}
