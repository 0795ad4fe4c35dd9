package com.beltarex.duckpond.screen;

import c.c.b_2;
import e.a.a_2;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.navigation.ScreenNavigator;

/**
 * Stores the providers without resolving them; each get() resolves them and builds a new
 * MenuScreen.
 */
public final class MenuScreenFactory implements b_2<MenuScreen> {

    private final a_2<GameAssets> gameProvider;
    private final a_2<ScreenNavigator> routerProvider;
    private final a_2<SoundManager> sceneFaderProvider;
    private final a_2<GameRepository> soundManagerProvider;
    private final a_2<GameService> levelSelectorProvider;

    public MenuScreenFactory(
            a_2<GameAssets> gameProvider,
            a_2<ScreenNavigator> routerProvider,
            a_2<SoundManager> sceneFaderProvider,
            a_2<GameRepository> soundManagerProvider,
            a_2<GameService> levelSelectorProvider
    ) {
        this.gameProvider = gameProvider;
        this.routerProvider = routerProvider;
        this.sceneFaderProvider = sceneFaderProvider;
        this.soundManagerProvider = soundManagerProvider;
        this.levelSelectorProvider = levelSelectorProvider;
    }

    /**
     * Same result as the constructor; kept as a static entry point.
     */
    public static MenuScreenFactory create(
            a_2<GameAssets> gameProvider,
            a_2<ScreenNavigator> routerProvider,
            a_2<SoundManager> sceneFaderProvider,
            a_2<GameRepository> soundManagerProvider,
            a_2<GameService> levelSelectorProvider
    ) {
        return new MenuScreenFactory(
                gameProvider,
                routerProvider,
                sceneFaderProvider,
                soundManagerProvider,
                levelSelectorProvider
        );
    }

    /**
     * Providers are resolved on every call, so every screen gets whatever they return at that
     * moment. The argument order matches MenuScreen's constructor: game, router, SoundManager,
     * GameRepository, GameService.
     */
    @Override
    public MenuScreen get() {
        return new MenuScreen(
                gameProvider.get(),
                routerProvider.get(),
                sceneFaderProvider.get(),
                soundManagerProvider.get(),
                levelSelectorProvider.get()
        );
    }

}
