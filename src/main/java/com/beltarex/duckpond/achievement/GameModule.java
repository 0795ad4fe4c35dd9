/*
 * Holds the game service, callbacks, counters and name source given to the constructor. Each one
 * is handed to its Dagger provider factory through a package-private getter, and those factories
 * reject a null value when asked.
 */
package com.beltarex.duckpond.achievement;

public class GameModule {

    private final GameService gameService;
    private final GameCallbacks callbacks;
    private final CounterListener counters;
    private final Named nameSource;

    public GameModule(GameService gameService, GameCallbacks callbacks, CounterListener counters, Named nameSource) {
        this.gameService = gameService;
        this.callbacks = callbacks;
        this.counters = counters;
        this.nameSource = nameSource;
    }

    GameCallbacks getCallbacks() {
        return callbacks;
    }

    CounterListener getCounters() {
        return counters;
    }

    Named getNameSource() {
        return nameSource;
    }

    GameService getGameService() {
        return gameService;
    }
}
