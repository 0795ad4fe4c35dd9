package com.beltarex.duckpond.screen;

import c.c.b_2;
import e.a.a_2;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.game.LevelController;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.shop.Wallet;

/**
 * Produces LevelSelectScreen instances. The eight providers are held unresolved until get().
 */
public final class LevelSelectScreenFactory implements b_2<LevelSelectScreen> {

    private final a_2<GameAssets> gameProvider;
    private final a_2<ScreenNavigator> routerProvider;
    private final a_2<SoundManager> sceneFaderProvider;
    private final a_2<LevelController> levelRepositoryProvider;
    private final a_2<ScoreCounter> saveDataProvider;
    private final a_2<Wallet> assetManagerProvider;
    private final a_2<GameService> levelSelectorProvider;
    private final a_2<GameRepository> soundManagerProvider;

    public LevelSelectScreenFactory(
            a_2<GameAssets> gameProvider,
            a_2<ScreenNavigator> routerProvider,
            a_2<SoundManager> sceneFaderProvider,
            a_2<LevelController> levelRepositoryProvider,
            a_2<ScoreCounter> saveDataProvider,
            a_2<Wallet> assetManagerProvider,
            a_2<GameService> levelSelectorProvider,
            a_2<GameRepository> soundManagerProvider
    ) {
        this.gameProvider = gameProvider;
        this.routerProvider = routerProvider;
        this.sceneFaderProvider = sceneFaderProvider;
        this.levelRepositoryProvider = levelRepositoryProvider;
        this.saveDataProvider = saveDataProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.levelSelectorProvider = levelSelectorProvider;
        this.soundManagerProvider = soundManagerProvider;
    }

    /**
     * Same result as the constructor.
     */
    public static LevelSelectScreenFactory create(
            a_2<GameAssets> gameProvider,
            a_2<ScreenNavigator> routerProvider,
            a_2<SoundManager> sceneFaderProvider,
            a_2<LevelController> levelRepositoryProvider,
            a_2<ScoreCounter> saveDataProvider,
            a_2<Wallet> assetManagerProvider,
            a_2<GameService> levelSelectorProvider,
            a_2<GameRepository> soundManagerProvider
    ) {
        return new LevelSelectScreenFactory(
                gameProvider,
                routerProvider,
                sceneFaderProvider,
                levelRepositoryProvider,
                saveDataProvider,
                assetManagerProvider,
                levelSelectorProvider,
                soundManagerProvider
        );
    }

    /**
     * Resolves all eight providers on each call and returns a new screen. Keep the argument order
     * in step with the LevelSelectScreen constructor.
     */
    @Override
    public LevelSelectScreen get() {
        return new LevelSelectScreen(
                gameProvider.get(),
                routerProvider.get(),
                sceneFaderProvider.get(),
                levelRepositoryProvider.get(),
                saveDataProvider.get(),
                assetManagerProvider.get(),
                levelSelectorProvider.get(),
                soundManagerProvider.get()
        );
    }

}
