/*
 * Holds the game's audio entries as public fields, each built from a path under audio/ and one of
 * two classes, and plays them through assetManager only while GameRepository reports audio
 * enabled. Short effects go through playSound or playRandomSound. Music goes through playMusic or
 * switchMusic, which record each track in playingMusic so pauseAll, resumeAll and stopAll can
 * reach it later. unload hands every field back to assetManager.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.utils.Array;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.touch.NonRepeatingList;

public class SoundManager {
    /**
     * Music fields use the b.a.a.s.a_2 class and effects use b.a.a.s.b_2; that class decides which
     * method accepts a field, since playSound and playRandomSound take b_2 entries while playMusic
     * and switchMusic take a_2 ones.
     */
    public final b.a.a.r.a_2<b.a.a.s.a_2> duckPondTheme = new b.a.a.r.a_2<>(
            "audio/duckPondTheme.mp3",
            b.a.a.s.a_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.a_2> duckPondThemeHurry = new b.a.a.r.a_2<>(
            "audio/duckPondThemeHurry.mp3",
            b.a.a.s.a_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.a_2> ostMenu = new b.a.a.r.a_2<>(
            "audio/ost_menu.mp3",
            b.a.a.s.a_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.a_2> levelCompleted = new b.a.a.r.a_2<>(
            "audio/levelCompleted.mp3",
            b.a.a.s.a_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> hurryTransition = new b.a.a.r.a_2<>(
            "audio/hurryTransition.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> tabSound = new b.a.a.r.a_2<>(
            "audio/tabSound.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> buyAmulets = new b.a.a.r.a_2<>(
            "audio/buyAmulets.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> notBuyAmulets = new b.a.a.r.a_2<>(
            "audio/notBuyAmulets.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> buyDiamonds = new b.a.a.r.a_2<>(
            "audio/buyDiamonds.mp3",
            b.a.a.s.b_2.class
    );
    /**
     * A plain array, not a NonRepeatingList, so it cannot be passed to playRandomSound.
     */
    public final b.a.a.r.a_2<b.a.a.s.b_2>[] featherSounds = new b.a.a.r.a_2[]{
            new b.a.a.r.a_2<>(
                    "audio/featherOne.mp3",
                    b.a.a.s.b_2.class
            ),
            new b.a.a.r.a_2<>(
                    "audio/featherTwo.mp3",
                    b.a.a.s.b_2.class
            ),
            new b.a.a.r.a_2<>(
                    "audio/featherThree.mp3",
                    b.a.a.s.b_2.class
            )
    };
    public final b.a.a.r.a_2<b.a.a.s.b_2> buttonDown = new b.a.a.r.a_2<>(
            "audio/buttonDown.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> buttonUp = new b.a.a.r.a_2<>(
            "audio/buttonUp.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> copperCoin = new b.a.a.r.a_2<>(
            "audio/copperCoin.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> silverCoin = new b.a.a.r.a_2<>(
            "audio/silverCoin.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> crystalCoin = new b.a.a.r.a_2<>(
            "audio/crystalCoin.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> goldCoin = new b.a.a.r.a_2<>(
            "audio/goldCoin.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> getDiamond = new b.a.a.r.a_2<>(
            "audio/getDiamond.mp3",
            b.a.a.s.b_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.a_2> windMill = new b.a.a.r.a_2<>(
            "audio/windMill.mp3",
            b.a.a.s.a_2.class
    );
    public final b.a.a.r.a_2<b.a.a.s.b_2> duckChange = new b.a.a.r.a_2<>(
            "audio/duckchange.mp3",
            b.a.a.s.b_2.class
    );

    /**
     * The double-brace initializer makes an anonymous NonRepeatingList subclass whose instance
     * initializer adds the three entries when SoundManager is constructed; the four lists below
     * are built the same way.
     */
    public final NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>> seedSounds = new NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>>() {{
        add(new b.a.a.r.a_2<>(
                "audio/seed_1.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/seed_2.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/seed_3.mp3",
                b.a.a.s.b_2.class
        ));
    }};

    public final NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>> portalSounds = new NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>>() {{
        add(new b.a.a.r.a_2<>(
                "audio/portal_1.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/portal_2.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/portal_3.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/portal_4.mp3",
                b.a.a.s.b_2.class
        ));
    }};

    public final NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>> deadDuckSounds = new NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>>() {{
        add(new b.a.a.r.a_2<>(
                "audio/deaDuck_1.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/deaDuck_2.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/deaDuck_3.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/deaDuck_4.mp3",
                b.a.a.s.b_2.class
        ));
    }};

    public final NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>> duckCrashSounds = new NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>>() {{
        add(new b.a.a.r.a_2<>(
                "audio/duckCrash_1.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/duckCrash_2.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/duckCrash_3.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/duckCrash_4.mp3",
                b.a.a.s.b_2.class
        ));
    }};

    public final NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>> duckInThePondSounds = new NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>>() {{
        add(new b.a.a.r.a_2<>(
                "audio/duckInThePond_1.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/duckInThePond_2.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/duckInThePond_3.mp3",
                b.a.a.s.b_2.class
        ));
        add(new b.a.a.r.a_2<>(
                "audio/duckInThePond_4.mp3",
                b.a.a.s.b_2.class
        ));
    }};

    private final b.a.a.r.e_2 assetManager;
    private final GameRepository settings;
    /**
     * Filled by playMusic and switchMusic even while audio is disabled, so a later resumeAll with
     * audio on still reaches those tracks; only switchMusic ever clears it.
     */
    private Array<b.a.a.s.a_2> playingMusic = new Array<>();

    public SoundManager(
            b.a.a.r.e_2 assetManager,
            GameRepository settings) {
        this.assetManager = assetManager;
        this.settings = settings;
    }

    /**
     * Returns -1 without touching assetManager when audio is off; otherwise returns the long
     * produced by the assetManager chain, with volume passed through unchanged.
     */
    public long playSound(b.a.a.r.a_2<b.a.a.s.b_2> sound, float volume) {
        if (settings.isAudioEnabled()) {
            return assetManager
                    .a(sound)
                    .a(volume);
        }
        return -1;
    }

    /**
     * Same as playSound, but the entry comes from list.pickRandom(), which is not called at all
     * when audio is off.
     */
    public long playRandomSound(NonRepeatingList<b.a.a.r.a_2<b.a.a.s.b_2>> list, float volume) {
        if (settings.isAudioEnabled()) {
            return assetManager
                    .a(list.pickRandom())
                    .a(volume);
        }
        return -1;
    }

    /**
     * Passes every audio field to assetManager.b, including each entry of featherSounds and of the
     * five lists; a new field needs its own line here to be included. playingMusic is left
     * unchanged.
     */
    void unload() {
        assetManager.b(ostMenu);
        assetManager.b(duckPondTheme);
        assetManager.b(levelCompleted);

        for (b.a.a.r.a_2<b.a.a.s.b_2> sound : portalSounds) {
            assetManager.b(sound);
        }

        for (b.a.a.r.a_2<b.a.a.s.b_2> sound : deadDuckSounds) {
            assetManager.b(sound);
        }

        for (b.a.a.r.a_2<b.a.a.s.b_2> sound : duckCrashSounds) {
            assetManager.b(sound);
        }

        for (b.a.a.r.a_2<b.a.a.s.b_2> sound : duckInThePondSounds) {
            assetManager.b(sound);
        }

        for (b.a.a.r.a_2<b.a.a.s.b_2> sound : seedSounds) {
            assetManager.b(sound);
        }

        for (b.a.a.r.a_2<b.a.a.s.b_2> sound : featherSounds) {
            assetManager.b(sound);
        }

        assetManager.b(buttonDown);
        assetManager.b(buttonUp);
        assetManager.b(tabSound);
        assetManager.b(buyAmulets);
        assetManager.b(notBuyAmulets);
        assetManager.b(buyDiamonds);
        assetManager.b(copperCoin);
        assetManager.b(silverCoin);
        assetManager.b(crystalCoin);
        assetManager.b(goldCoin);
        assetManager.b(getDiamond);
        assetManager.b(duckChange);
        assetManager.b(windMill);
        assetManager.b(duckPondThemeHurry);
        assetManager.b(hurryTransition);
    }

    /**
     * Appends the track even if it is already in playingMusic, so a track played twice is visited
     * twice by pauseAll, resumeAll and stopAll. Nothing already recorded is stopped. Volume and
     * looping are applied only when audio is on.
     */
    public void playMusic(b.a.a.r.a_2<b.a.a.s.a_2> sound, float volume, boolean loop) {
        final b.a.a.s.a_2 music = assetManager.a(sound);
        playingMusic.add(music);

        if (settings.isAudioEnabled()) {
            music.b(volume);
            music.a(loop);
            music.l();
        }
    }

    /**
     * Runs whatever the audio setting is, unlike resumeAll.
     */
    public void pauseAll() {
        for (b.a.a.s.a_2 music : playingMusic) {
            music.pause();
        }
    }

    /**
     * Stops and forgets the other tracks only when the requested one is not yet recorded. For
     * example, with playingMusic = [A, B], switchMusic(A) stops nothing and leaves [A, B, A]. A
     * following switchMusic(C) calls stop on A, B and A, clears the list, and leaves [C].
     */
    public void switchMusic(b.a.a.r.a_2<b.a.a.s.a_2> sound, float volume, boolean loop) {
        final b.a.a.s.a_2 music = assetManager.a(sound);

        // The false argument makes contains compare with equals() rather than ==.
        if (!playingMusic.contains(music, false)) {
            for (b.a.a.s.a_2 other : playingMusic) {
                other.stop();
            }
            playingMusic.clear();
        }

        playingMusic.add(music);

        if (settings.isAudioEnabled()) {
            music.b(volume);
            music.a(loop);
            music.l();
        }
    }

    public void resumeAll() {
        if (settings.isAudioEnabled()) {
            for (b.a.a.s.a_2 music : playingMusic) {
                music.l();
            }
        }
    }

    /**
     * Entries are kept after stopping, so a later resumeAll or switchMusic still sees them.
     */
    public void stopAll() {
        for (b.a.a.s.a_2 music : playingMusic) {
            music.stop();
        }
    }
}
