package com.beltarex.duckpond.screen;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.game.LevelController;
import com.beltarex.duckpond.navigation.ScreenNavigator;

/**
 * Builds a new GroupSelectorScreen on every get(). Nothing is cached, so two calls give two
 * separate screens.
 */
public final class GroupSelectorScreenFactory implements c.c.b_2<GroupSelectorScreen> {

    private final e.a.a_2<GameAssets> configProvider;
    private final e.a.a_2<ScreenNavigator> assetsProvider;
    private final e.a.a_2<SoundManager> audioProvider;
    private final e.a.a_2<LevelController> resourcesProvider;
    private final e.a.a_2<GameService> profileProvider;

    public GroupSelectorScreenFactory(e.a.a_2<GameAssets> configProvider, e.a.a_2<ScreenNavigator> assetsProvider, e.a.a_2<SoundManager> audioProvider, e.a.a_2<LevelController> resourcesProvider, e.a.a_2<GameService> profileProvider) {

        this.configProvider = configProvider;
        this.assetsProvider = assetsProvider;
        this.audioProvider = audioProvider;
        this.resourcesProvider = resourcesProvider;
        this.profileProvider = profileProvider;
    }

    public static GroupSelectorScreenFactory create(e.a.a_2<GameAssets> configProvider, e.a.a_2<ScreenNavigator> assetsProvider, e.a.a_2<SoundManager> audioProvider, e.a.a_2<LevelController> resourcesProvider, e.a.a_2<GameService> profileProvider) {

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
