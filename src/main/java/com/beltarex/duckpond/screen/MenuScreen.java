/*
 * Builds the extras menu: a title from the "extra" string, a sound toggle, a support link,
 * leaderboard and achievements buttons, and a back button, all laid out in one table on the stage.
 * The sound toggle starts from repository.isAudioEnabled(), and on each click it stores its new
 * state back and then resumes or stops all sound through soundManager. Leaderboard and
 * achievements taps go to levelSelector, the support tap opens an app link with a web fallback,
 * and b() undoes the b.a.a.g.d.a(true) set in a().
 */
package com.beltarex.duckpond.screen;

import b.a.a.z.a.b_2;
import b.a.a.z.a.f_2;
import b.a.a.z.a.k.c_2;
import b.a.a.z.a.k.j;
import b.a.a.z.a.k.s;
import b.a.a.z.a.l.d_2;
import b.a.a.z.a.l.m;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.StageScreen;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.touch.ActionButton;

public class MenuScreen extends StageScreen {

    /**
     * Same GameAssets instance passed to super; the title font, strings and all button images come
     * from it.
     */
    private final GameAssets game2;
    private final GameRepository repository;
    private final SoundManager soundManager;
    private final GameService levelSelector;

    /**
     * Back leads to ScreenNavigator.Screen.MENU.
     */
    MenuScreen(
            GameAssets game,
            ScreenNavigator router,
            SoundManager soundManager,
            GameRepository repository,
            GameService levelSelector
    ) {
        super(router, game, ScreenNavigator.Screen.MENU);
        game2 = game;
        this.soundManager = soundManager;
        this.repository = repository;
        this.levelSelector = levelSelector;
    }

    /**
     * Only stage is passed to b.a.a.g.d.a here, unlike GroupSelectorScreen, which also wires
     * rootTable; this screen adds nothing to rootTable.
     */
    @Override
    public void a() {
        super.a();
        b.a.a.g.d.a(stage);
        b.a.a.g.d.a(true);

        j title = new j(
                game2.fonts.strings.a("extra"),
                new j.a_2(game2.fonts.blanchFont, b.a.a.u.b_2.e)
        );
        title.f(1.7f);

        // Built from three images: frames 0 and 1 of the entry keyed false and frame 0 of the
        // entry keyed true, so both keys must exist in audioButtons. Its state is set from the
        // saved flag before the listener is attached.
        final b.a.a.z.a.k.a_2 soundToggle = new ActionButton(
                new m(game2.extras.audioButtons.get(false)[0]),
                new m(game2.extras.audioButtons.get(false)[1]),
                new m(game2.extras.audioButtons.get(true)[0]),
                soundManager
        );
        soundToggle.e(repository.isAudioEnabled());
        soundToggle.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                // e0() is read after the click, so the stored flag and the sound action both
                // follow the toggle's new state. Turning it off calls stopAll rather than
                // pauseAll, and turning it on calls resumeAll.
                repository.setAudioEnabled(soundToggle.e0());
                if (soundToggle.e0()) {
                    soundManager.resumeAll();
                } else {
                    soundManager.stopAll();
                }
            }
        });

        b_2 leaderButton = new ActionButton(
                new m(game2.extras.leaderboardButtons[0]),
                new m(game2.extras.leaderboardButtons[1]),
                soundManager
        );
        leaderButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                levelSelector.showLeaderboards();
            }
        });

        b_2 achievementsButton = new ActionButton(
                new m(game2.extras.achievementButtons[0]),
                new m(game2.extras.achievementButtons[1]),
                soundManager
        );
        achievementsButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                levelSelector.showAchievements();
            }
        });

        b_2 messengerButton = new ActionButton(
                new m(game2.extras.supportButtons[0]),
                new m(game2.extras.supportButtons[1]),
                soundManager
        );
        // The app URL is tried first, and the web URL is tried only when b.a.a.g.f.a returns false
        // for it.
        messengerButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                // Fall back to the web link when the Messenger app can't be opened
                if (!b.a.a.g.f.a("fb-messenger://m.me/example-page")) {
                    b.a.a.g.f.a("http://m.me/example-page");
                }
            }
        });

        b_2 menuButton = new ActionButton(
                new m(game2.extras.backButtons[0]),
                new m(game2.extras.backButtons[1]),
                soundManager
        );
        menuButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                navigator.showScreen(ScreenNavigator.Screen.MENU);
            }
        });

        // Rows run top to bottom: the title, then the sound toggle beside the support button, then
        // leaderboard beside achievements, then the back button. Every button except back gets a
        // 316 by 238 cell.
        s mainContent = new s();
        mainContent.c(true);

        c_2<j> c = mainContent.d(title);
        c.a(6);
        c.g();
        c.f(100f);
        c.l();
        mainContent.S();

        c_2 soundToggleCell = mainContent.d(soundToggle);
        soundToggleCell.a(2);
        soundToggleCell.a(316f, 238f);
        soundToggleCell.e(50f);
        soundToggleCell.c(50f);

        c_2 messengerButtonCell = mainContent.d(messengerButton);
        messengerButtonCell.a(2);
        messengerButtonCell.a(316f, 238f);
        messengerButtonCell.c(50f);
        mainContent.S().l();

        mainContent.S();
        c_2 leaderCell = mainContent.d(leaderButton);
        leaderCell.a(2);
        leaderCell.e(50f);
        leaderCell.a(316f, 238f);
        c_2 achievementsCell = mainContent.d(achievementsButton);
        achievementsCell.a(2);
        achievementsCell.a(316f, 238f);
        mainContent.S().l();

        c_2 menuCell = mainContent.d(menuButton);
        menuCell.a(2);
        menuCell.c(100f);
        menuCell.d(100f);
        menuCell.g();
        menuCell.b();
        menuCell.j();

        stage.a(mainContent);

        soundManager.switchMusic(soundManager.ostMenu, 0.3f, true);
    }

    /**
     * Adds nothing beyond super.a(width, height).
     */
    @Override
    public void a(int width, int height) {
        super.a(width, height);
    }

    /**
     * Unlike GroupSelectorScreen.b(), this only resets the b.a.a.g.d.a flag to false and leaves
     * rootTable alone.
     */
    @Override
    public void b() {
        b.a.a.g.d.a(false);
    }

    /**
     * Pause and resume forward straight to soundManager; resumeAll also runs when the sound toggle
     * is turned back on.
     */
    @Override
    public void pause() {
        soundManager.pauseAll();
    }

    @Override
    public void resume() {
        soundManager.resumeAll();
    }

}
