/*
 * Module that holds the DuckPondGame and creates ScreenNavigator instances pairing that game with
 * a GameCallbacks listener.
 */
package com.beltarex.duckpond.navigation;

import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.achievement.GameCallbacks;

public class NavigatorModule {
    /**
     * Held for the module's lifetime and shared by every navigator it creates.
     */
    private final DuckPondGame app;

    public NavigatorModule(DuckPondGame app) {
        this.app = app;
    }

    /**
     * Each call builds a new navigator bound to the given listener.
     */
    ScreenNavigator createNavigator(GameCallbacks listener) {
        return new ScreenNavigator(app, listener);
    }
}
