package com.beltarex.duckpond;

import com.beltarex.duckpond.repository.GameRepository;

/**
 * Each get() builds a new SoundManager with its own playingMusic list. Music tracked by one
 * instance is not seen by another.
 */
public final class SoundManagerFactory implements c.c.b_2<SoundManager> {

    private final e.a.a_2<b.a.a.r.e_2> assets;

    private final e.a.a_2<GameRepository> settings;

    public SoundManagerFactory(e.a.a_2<b.a.a.r.e_2> assets, e.a.a_2<GameRepository> settings) {
        this.assets = assets;
        this.settings = settings;
    }

    public static SoundManagerFactory create(e.a.a_2<b.a.a.r.e_2> assets, e.a.a_2<GameRepository> settings) {
        return new SoundManagerFactory(assets, settings);
    }

    @Override
    public SoundManager get() {
        return new SoundManager(assets.get(), settings.get());
    }
}
