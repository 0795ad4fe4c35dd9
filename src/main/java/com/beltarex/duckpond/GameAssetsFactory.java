package com.beltarex.duckpond;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new GameAssets and resolves both providers at that moment; nothing is cached
 * here.
 */
public final class GameAssetsFactory implements Factory<GameAssets> {
    private final Provider<b.a.a.r.e_2> assets;
    private final Provider<SoundManager> sounds;

    public GameAssetsFactory(Provider<b.a.a.r.e_2> assets, Provider<SoundManager> sounds) {
        this.assets = assets;
        this.sounds = sounds;
    }

    public static GameAssetsFactory create(Provider<b.a.a.r.e_2> assets, Provider<SoundManager> sounds) {
        return new GameAssetsFactory(assets, sounds);
    }

    @Override
    public GameAssets get() {
        return new GameAssets(this.assets.get(), this.sounds.get());
    }
}
