package com.beltarex.duckpond;

/**
 * Each get() builds a new GameAssets and resolves both providers at that moment; nothing is cached
 * here.
 */
public final class GameAssetsFactory implements c.c.b_2<GameAssets> {
    private final e.a.a_2<b.a.a.r.e_2> assets;
    private final e.a.a_2<SoundManager> sounds;

    public GameAssetsFactory(e.a.a_2<b.a.a.r.e_2> assets, e.a.a_2<SoundManager> sounds) {
        this.assets = assets;
        this.sounds = sounds;
    }

    public static GameAssetsFactory create(e.a.a_2<b.a.a.r.e_2> assets, e.a.a_2<SoundManager> sounds) {
        return new GameAssetsFactory(assets, sounds);
    }

    @Override
    public GameAssets get() {
        return new GameAssets(this.assets.get(), this.sounds.get());
    }
}
