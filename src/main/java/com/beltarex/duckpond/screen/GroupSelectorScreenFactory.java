/*
 * Dagger factory for GroupSelectorScreen. It keeps five providers, for GameAssets,
 * ScreenNavigator, SoundManager, LevelController and GameService. The constructor and create()
 * only store them, and get() resolves all five on every call to build the screen.
 */
package com.beltarex.duckpond.screen;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.game.LevelController;
import com.beltarex.duckpond.navigation.ScreenNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GroupSelectorScreen on every get(). Nothing is cached, so two calls give two
 * separate screens.
 */
public final class GroupSelectorScreenFactory implements Factory<GroupSelectorScreen> {

    private final Provider<GameAssets> configProvider;
    /**
     * Supplies the ScreenNavigator, the second constructor argument.
     */
    private final Provider<ScreenNavigator> assetsProvider;
    /**
     * Supplies the SoundManager, the third argument.
     */
    private final Provider<SoundManager> audioProvider;
    /**
     * Supplies the LevelController, the fourth argument.
     */
    private final Provider<LevelController> resourcesProvider;
    /**
     * Supplies the GameService, the fifth and last argument.
     */
    private final Provider<GameService> profileProvider;

    public GroupSelectorScreenFactory(Provider<GameAssets> configProvider, Provider<ScreenNavigator> assetsProvider, Provider<SoundManager> audioProvider, Provider<LevelController> resourcesProvider, Provider<GameService> profileProvider) {

        this.configProvider = configProvider;
        this.assetsProvider = assetsProvider;
        this.audioProvider = audioProvider;
        this.resourcesProvider = resourcesProvider;
        this.profileProvider = profileProvider;
    }

    /**
     * Equivalent to the constructor; the providers are stored in the same positions.
     */
    public static GroupSelectorScreenFactory create(Provider<GameAssets> configProvider, Provider<ScreenNavigator> assetsProvider, Provider<SoundManager> audioProvider, Provider<LevelController> resourcesProvider, Provider<GameService> profileProvider) {

        return new GroupSelectorScreenFactory(configProvider, assetsProvider, audioProvider, resourcesProvider, profileProvider);
    }

    @Override
    public GroupSelectorScreen get() {

        // Arguments must follow the screen constructor order: GameAssets, ScreenNavigator,
        // SoundManager, LevelController, GameService. The field names do not match these types, so
        // reorder by the generic types, not the names.
        return new GroupSelectorScreen(configProvider.get(), assetsProvider.get(), audioProvider.get(), resourcesProvider.get(), profileProvider.get());
    }
}
