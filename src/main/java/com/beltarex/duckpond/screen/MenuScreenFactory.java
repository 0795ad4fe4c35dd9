/*
 * Dagger Factory that builds a new MenuScreen on each get(), asking every Provider for its value
 * at that moment and passing the values in MenuScreen's parameter order. Field names do not follow
 * the types: sceneFaderProvider supplies the SoundManager and soundManagerProvider supplies the
 * GameRepository.
 */
package com.beltarex.duckpond.screen;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.navigation.ScreenNavigator;

public final class MenuScreenFactory implements Factory<MenuScreen> {

    private final Provider<GameAssets> gameProvider;
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<SoundManager> sceneFaderProvider;
    private final Provider<GameRepository> soundManagerProvider;
    private final Provider<GameService> levelSelectorProvider;

    /**
     * Only stores the five providers; none of them is called until get().
     */
    public MenuScreenFactory(
            Provider<GameAssets> gameProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<SoundManager> sceneFaderProvider,
            Provider<GameRepository> soundManagerProvider,
            Provider<GameService> levelSelectorProvider
    ) {
        this.gameProvider = gameProvider;
        this.routerProvider = routerProvider;
        this.sceneFaderProvider = sceneFaderProvider;
        this.soundManagerProvider = soundManagerProvider;
        this.levelSelectorProvider = levelSelectorProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returning a new factory over the same five
     * providers.
     */
    public static MenuScreenFactory create(
            Provider<GameAssets> gameProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<SoundManager> sceneFaderProvider,
            Provider<GameRepository> soundManagerProvider,
            Provider<GameService> levelSelectorProvider
    ) {
        return new MenuScreenFactory(
                gameProvider,
                routerProvider,
                sceneFaderProvider,
                soundManagerProvider,
                levelSelectorProvider
        );
    }

    @Override
    public MenuScreen get() {
        // Provider order matches MenuScreen's constructor: assets, navigator, sound manager,
        // repository, game service. Whether those values are shared between screens depends on the
        // providers, but the MenuScreen itself is new on every call.
        return new MenuScreen(
                gameProvider.get(),
                routerProvider.get(),
                sceneFaderProvider.get(),
                soundManagerProvider.get(),
                levelSelectorProvider.get()
        );
    }

}
