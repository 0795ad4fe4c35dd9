/*
 * A Dagger Factory that builds a new SoundManager on each get() call, reading both providers at
 * that moment; create is a static shorthand for the constructor.
 */
package com.beltarex.duckpond;

import com.beltarex.duckpond.repository.GameRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoundManagerFactory implements Factory<SoundManager> {

    private final Provider<b.a.a.r.e_2> assets;

    private final Provider<GameRepository> settings;

    public SoundManagerFactory(Provider<b.a.a.r.e_2> assets, Provider<GameRepository> settings) {
        this.assets = assets;
        this.settings = settings;
    }

    public static SoundManagerFactory create(Provider<b.a.a.r.e_2> assets, Provider<GameRepository> settings) {
        return new SoundManagerFactory(assets, settings);
    }

    @Override
    public SoundManager get() {
        // Each call yields a separate SoundManager with its own empty playingMusic.
        return new SoundManager(assets.get(), settings.get());
    }
}
