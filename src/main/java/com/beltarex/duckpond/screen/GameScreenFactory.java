/*
 * Builds GameScreen instances for dependency injection: get() constructs a new screen from five
 * providers, then hands eight more values to LevelInjector setters on that same instance. The
 * world, contact handler and sound manager providers are each asked twice, once for the
 * constructor and once for a setter, so whether both receive the same object depends on how those
 * providers are scoped. create is a static shortcut for the constructor and keeps no instance of
 * its own.
 */
package com.beltarex.duckpond.screen;

import com.badlogic.gdx.physics.box2d.World;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.game.ContactHandler;
import com.beltarex.duckpond.game.PhysicsWorld;
import com.beltarex.duckpond.entity.ObstacleFactory;
import com.beltarex.duckpond.level.LevelInjector;
import com.beltarex.duckpond.navigation.ScreenNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameScreenFactory implements Factory<GameScreen> {

    private final Provider<GameAssets> configProvider;
    private final Provider<SoundManager> audioProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<World> worldProvider;
    private final Provider<ContactHandler> contactListenerProvider;
    /**
     * These field names do not follow their types: stageProvider supplies the GameRepository,
     * inputProvider the ObstacleFactory, fontProvider the GameService, hudProvider the
     * PhysicsWorld and soundProvider the GameCallbacks, as get() shows by where each value goes.
     */
    private final Provider<GameRepository> stageProvider;
    private final Provider<ObstacleFactory> inputProvider;
    private final Provider<GameService> fontProvider;
    private final Provider<PhysicsWorld> hudProvider;
    private final Provider<GameCallbacks> soundProvider;

    public GameScreenFactory(Provider<GameAssets> configProvider, Provider<SoundManager> audioProvider, Provider<ScreenNavigator> navigatorProvider, Provider<World> worldProvider, Provider<ContactHandler> contactListenerProvider, Provider<GameRepository> stageProvider, Provider<ObstacleFactory> inputProvider, Provider<GameService> fontProvider, Provider<PhysicsWorld> hudProvider, Provider<GameCallbacks> soundProvider) {

        this.configProvider = configProvider;
        this.audioProvider = audioProvider;
        this.navigatorProvider = navigatorProvider;
        this.worldProvider = worldProvider;
        this.contactListenerProvider = contactListenerProvider;
        this.stageProvider = stageProvider;
        this.inputProvider = inputProvider;
        this.fontProvider = fontProvider;
        this.hudProvider = hudProvider;
        this.soundProvider = soundProvider;
    }

    public static GameScreenFactory create(Provider<GameAssets> configProvider, Provider<SoundManager> audioProvider, Provider<ScreenNavigator> navigatorProvider, Provider<World> worldProvider, Provider<ContactHandler> contactListenerProvider, Provider<GameRepository> stageProvider, Provider<ObstacleFactory> inputProvider, Provider<GameService> fontProvider, Provider<PhysicsWorld> hudProvider, Provider<GameCallbacks> soundProvider) {

        return new GameScreenFactory(configProvider, audioProvider, navigatorProvider, worldProvider, contactListenerProvider, stageProvider, inputProvider, fontProvider, hudProvider, soundProvider);
    }

    @Override
    public GameScreen get() {

        // Construction comes first and injection after, so the GameScreen constructor cannot rely
        // on any value set through LevelInjector; those values are only in place once get()
        // returns.
        GameScreen instance = new GameScreen(
                configProvider.get(),
                audioProvider.get(),
                navigatorProvider.get(),
                worldProvider.get(),
                contactListenerProvider.get());

        LevelInjector.setProfile(instance, stageProvider.get());
        LevelInjector.setEntities(instance, inputProvider.get());
        LevelInjector.setAchievements(instance, fontProvider.get());
        LevelInjector.setWorld(instance, worldProvider.get());
        LevelInjector.setMixer(instance, hudProvider.get());
        LevelInjector.setContactListener(instance, contactListenerProvider.get());
        LevelInjector.setGame(instance, audioProvider.get());
        LevelInjector.setProgress(instance, soundProvider.get());

        return instance;
    }
}
