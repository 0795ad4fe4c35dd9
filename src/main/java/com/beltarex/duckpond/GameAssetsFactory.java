/*
 * Dagger factory for GameAssets: each get() pulls one b.a.a.r.e_2 and one SoundManager from the
 * held providers and passes them, in that order, to the GameAssets constructor.
 */
package com.beltarex.duckpond;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new GameAssets and resolves both providers at that moment; nothing is cached
 * here.
 */
public final class GameAssetsFactory implements Factory<GameAssets> {
    private final Provider<b.a.a.r.e_2> assetManager;
    private final Provider<SoundManager> soundManager;

    public GameAssetsFactory(Provider<b.a.a.r.e_2> assetManager, Provider<SoundManager> soundManager) {
        this.assetManager = assetManager;
        this.soundManager = soundManager;
    }

    /**
     * Equivalent to calling the constructor; the same provider pair then serves every later get().
     */
    public static GameAssetsFactory create(Provider<b.a.a.r.e_2> assetManager, Provider<SoundManager> soundManager) {
        return new GameAssetsFactory(assetManager, soundManager);
    }

    @Override
    public GameAssets get() {
        return new GameAssets(this.assetManager.get(), this.soundManager.get());
    }
}
