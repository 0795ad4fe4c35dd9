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

    private final GameAssets game2;
    private final GameRepository soundManager;
    private final SoundManager sceneFader;
    private final GameService levelSelector;

    /**
     * Registers as ScreenNavigator.Screen.MENU. The fields are filled from the parameters of the
     * same type, whatever the parameter names suggest.
     */
    MenuScreen(
            GameAssets game,
            ScreenNavigator router,
            SoundManager sceneFader,
            GameRepository soundManager,
            GameService levelSelector
    ) {
        super(router, game, ScreenNavigator.Screen.MENU);
        game2 = game;
        this.sceneFader = sceneFader;
        this.soundManager = soundManager;
        this.levelSelector = levelSelector;
    }

    @Override
    public void a() {
        super.a();
        b.a.a.g.d.a(stage);
        // hide() passes false to this same call, so these two calls must stay paired.
        b.a.a.g.d.a(true);

        j title = new j(
                game2.fonts.strings.a("extra"),
                new j.a_2(game2.fonts.blanchFont, b.a.a.u.b_2.e)
        );
        title.f(1.7f);

        final b.a.a.z.a.k.a_2 soundToggle = new ActionButton(
                new m(game2.extras.audioButtons.get(false)[0]),
                new m(game2.extras.audioButtons.get(false)[1]),
                new m(game2.extras.audioButtons.get(true)[0]),
                sceneFader
        );
        // Starts from the stored audio setting, so the toggle shows the saved preference before
        // any click.
        soundToggle.e(soundManager.isAudioEnabled());
        soundToggle.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                // Saves whatever e0() reports at click time, then resumes or stops all audio to
                // match. The stored setting and the playing audio therefore change together.
                soundManager.setAudioEnabled(soundToggle.e0());
                if (soundToggle.e0()) {
                    sceneFader.resumeAll();
                } else {
                    sceneFader.stopAll();
                }
            }
        });

        b_2 leaderButton = new ActionButton(
                new m(game2.extras.leaderboardButtons[0]),
                new m(game2.extras.leaderboardButtons[1]),
                sceneFader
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
                sceneFader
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
                sceneFader
        );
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
                sceneFader
        );
        menuButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                game.showScreen(ScreenNavigator.Screen.MENU);
            }
        });

        s mainContent = new s();
        mainContent.c(true);

        c_2<j> c = mainContent.d(title);
        c.a(6);
        c.g();
        c.f(100f);
        c.l();
        mainContent.S();

        // The four icon buttons all take a(316f, 238f). Change these values together, or the rows
        // stop lining up.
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

        // Uses the same track and arguments as GroupSelectorScreen.show().
        sceneFader.switchMusic(sceneFader.ostMenu, 0.3f, true);
    }

    @Override
    public void a(int width, int height) {
        super.a(width, height);
    }

    @Override
    public void b() {
        b.a.a.g.d.a(false);
    }

    @Override
    public void pause() {
        // Pause and resume go straight to the SoundManager, so audio follows the app lifecycle.
        sceneFader.pauseAll();
    }

    @Override
    public void resume() {
        sceneFader.resumeAll();
    }

}
