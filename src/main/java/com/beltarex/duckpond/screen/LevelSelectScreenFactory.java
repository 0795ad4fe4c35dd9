/*
 * Dagger factory for LevelSelectScreen. It stores providers for GameAssets, ScreenNavigator,
 * SoundManager, LevelController, ScoreCounter, Wallet, GameService and GameRepository, and get()
 * resolves them in that order into the screen constructor. Nothing is cached, so every get()
 * fetches each dependency from its provider again and returns a separate screen.
 */
package com.beltarex.duckpond.screen;

import dagger.internal.Factory;
import javax.inject.Provider;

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
public final class LevelSelectScreenFactory implements Factory<LevelSelectScreen> {

    /**
     * Most field names here do not describe what the provider supplies, so go by the generic type;
     * this one yields GameAssets, the first argument.
     */
    private final Provider<GameAssets> gameProvider;
    private final Provider<ScreenNavigator> routerProvider;
    /**
     * Yields the SoundManager, the third argument.
     */
    private final Provider<SoundManager> sceneFaderProvider;
    private final Provider<LevelController> levelRepositoryProvider;
    /**
     * Yields the ScoreCounter, the fifth argument.
     */
    private final Provider<ScoreCounter> saveDataProvider;
    /**
     * Yields the Wallet, the sixth argument.
     */
    private final Provider<Wallet> assetManagerProvider;
    /**
     * Yields the GameService, the seventh argument.
     */
    private final Provider<GameService> levelSelectorProvider;
    /**
     * Yields the GameRepository, the last argument, despite its name.
     */
    private final Provider<GameRepository> soundManagerProvider;

    public LevelSelectScreenFactory(
            Provider<GameAssets> gameProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<SoundManager> sceneFaderProvider,
            Provider<LevelController> levelRepositoryProvider,
            Provider<ScoreCounter> saveDataProvider,
            Provider<Wallet> assetManagerProvider,
            Provider<GameService> levelSelectorProvider,
            Provider<GameRepository> soundManagerProvider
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
            Provider<GameAssets> gameProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<SoundManager> sceneFaderProvider,
            Provider<LevelController> levelRepositoryProvider,
            Provider<ScoreCounter> saveDataProvider,
            Provider<Wallet> assetManagerProvider,
            Provider<GameService> levelSelectorProvider,
            Provider<GameRepository> soundManagerProvider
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
