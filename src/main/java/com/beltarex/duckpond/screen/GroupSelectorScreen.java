/*
 * Builds the level-selection screen for one Chapter: a grid of level buttons three to a row, an
 * optional milestone button after them, a banner with a collected-over-possible star count, and a
 * bottom bar with back, shop and leaderboard buttons. setProgress must be called before a(),
 * because a() reads progress.levels, progress.milestone, progress.id and progress.totalStars()
 * with no null check. Taps on a level or on the milestone pass progress and that entry to
 * navigator.showGame, the leaderboard tap goes to levelSelector, and b() reverses the
 * b.a.a.g.d.a(true) set in a().
 */
package com.beltarex.duckpond.screen;

import b.a.a.z.a.b_2;
import b.a.a.z.a.f_2;
import b.a.a.z.a.k.c_2;
import b.a.a.z.a.k.e_2;
import b.a.a.z.a.k.j;
import b.a.a.z.a.k.r;
import b.a.a.z.a.k.s;
import b.a.a.z.a.l.d_2;
import b.a.a.z.a.l.m;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.StageScreen;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.game.LevelController;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelActor;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.touch.ActionButton;

public class GroupSelectorScreen extends StageScreen {

    /**
     * Same GameAssets instance that the constructor also hands to super; every image and font on
     * this screen is read from it.
     */
    private final GameAssets game4;
    private final LevelController levelRepository;
    private final GameService levelSelector;
    private final SoundManager soundManager;

    /**
     * Chapter being shown; it stays null until setProgress runs, and a() dereferences it at once,
     * so the caller must set it first.
     */
    private Chapter progress;

    /**
     * Package-private, so instances are created from within this package; it registers the screen
     * as GROUP_SELECTOR and only stores its collaborators, building no UI until a() runs.
     */
    GroupSelectorScreen(
            GameAssets game,
            ScreenNavigator router,
            SoundManager soundManager,
            LevelController levelRepository,
            GameService levelSelector
    ) {
        super(router, game, ScreenNavigator.Screen.GROUP_SELECTOR);
        game4 = game;
        this.soundManager = soundManager;
        this.levelRepository = levelRepository;
        this.levelSelector = levelSelector;
    }

    /**
     * Builds the whole screen from the current progress each time it runs, so the grid reflects a
     * new chapter only after setProgress and a fresh call to a().
     */
    @Override
    public void a() {
        super.a();

        // rootTable receives the bottom bar and stage receives the title and grid later in this
        // method; both are added to one input object, which is then passed to b.a.a.g.d.a.
        b.a.a.k input = new b.a.a.k();
        input.a(rootTable);
        input.a(stage);
        b.a.a.g.d.a(input);

        b.a.a.g.d.a(true);

        s levelSelectTable = new s();
        // levelsSize is read once before the loop. After each third entry (i = 2, 5, 8, ...) c0()
        // is called on the grid, so nine levels give three rows of three.
        for (int i = 0, levelsSize = progress.levels.size; i < levelsSize; i++) {
            final PondLevel level = progress.levels.get(i);

            final b_2 levelButton;
            // Button art depends on state: unlocked levels take frames 0 and 1 from the
            // levelButtons entry keyed by level.players, and locked ones take the entry keyed by
            // -1, so both kinds of key must exist in that map.
            if (level.isUnlocked()) {
                levelButton = new ActionButton(
                        new m(game4.levelSelect.levelButtons.get(level.players)[0]),
                        new m(game4.levelSelect.levelButtons.get(level.players)[1]),
                        soundManager
                );
            } else {
                levelButton = new ActionButton(
                        new m(game4.levelSelect.levelButtons.get(-1)[0]),
                        new m(game4.levelSelect.levelButtons.get(-1)[1]),
                        soundManager
                );
                // Locked buttons also get b.a.a.z.a.i.disabled and have m().d set to 0.5f, yet the
                // click listener below is still attached to them.
                levelButton.a(b.a.a.z.a.i.disabled);
                levelButton.m().d = 0.5f;
            }
            // level is final and captured per iteration, so each button opens its own level,
            // paired with whatever chapter the progress field holds at tap time.
            levelButton.b(new d_2() {
                @Override
                public void b(f_2 event, float x, float y) {
                    navigator.showGame(progress, level);
                }
            });

            s buttonTable = new s();
            // Queried again for every level in the loop. A null result means no button gets the
            // glow, and the match is by levelId rather than by object identity.
            PondLevel availableLevel = levelRepository.findAvailableLevel();
            c_2 levelButtonCell;
            // Mark the level that is currently available to play
            if (availableLevel != null && availableLevel.levelId == level.levelId) {
                r stack = new r();
                stack.d(levelButton);

                // The glow image is added to the same r after the button and is given
                // b.a.a.z.a.i.disabled, like the locked buttons.
                b_2 cross = new b.a.a.z.a.k.g(game4.levelSelect.levelGlow);
                cross.a(b.a.a.z.a.i.disabled);
                stack.d(cross);
                levelButtonCell = buttonTable.d(stack);
            } else {
                levelButtonCell = buttonTable.d(levelButton);
            }
            levelButtonCell.m();
            // Every level button cell is fixed at 220 by 220, whether or not it is wrapped
            // together with the glow.
            levelButtonCell.a(220f, 220f);
            levelButtonCell.l();

            s scoreTable = new s();
            scoreTable.c(200f, 300f);

            scoreTable.T();
            // getStars() is used directly as an index into feathers, so feathers needs an entry
            // for every possible star count; a level with 3 stars shows feathers[3].
            c_2<b_2> iconCell = scoreTable.d(new b.a.a.z.a.k.g(game4.levelSelect.feathers[level.getStars()]));
            iconCell.a(150f, 82f);
            iconCell.l();

            b.a.a.z.a.e_2 c = new r();
            c.b(buttonTable);
            c.b(scoreTable);

            // Each grid cell holds one r containing the button table and the 200 by 300 score
            // table, and the cell is sized 220 by 300.
            c_2 levelCell = levelSelectTable.d(c);
            levelCell.a(220f, 300f);
            levelCell.i(40f);
            if (i % 3 == 2) levelSelectTable.c0();
        }

        // A chapter may have no milestone, and then no extra cell is added. When present, it takes
        // the next grid cell with no row-break check: with six levels the break after i = 5 puts
        // the milestone alone on a third row, while with seven levels it sits beside the last
        // level.
        LevelActor overcrowding = progress.milestone;
        if (overcrowding != null) {
            final b_2 levelButton;
            // Finished milestones show frames 0 and 1 of the entry keyed 0, disabled and with
            // m().d set to 0.5f, and get no click listener, so tapping one navigates nowhere.
            if (overcrowding.isFinished()) {
                levelButton = new ActionButton(
                        new m(game4.levelSelect.levelButtons.get(0)[0]),
                        new m(game4.levelSelect.levelButtons.get(0)[1]),
                        soundManager
                );
                levelButton.a(b.a.a.z.a.i.disabled);
                levelButton.m().d = 0.5f;
            } else {
                ActionButton milestoneButton;
                // Unlocked milestones use frames 2 and 3 of that same entry keyed 0, so the entry
                // must hold at least four images.
                if (overcrowding.isUnlocked()) {
                    milestoneButton = new ActionButton(
                            new m(game4.levelSelect.levelButtons.get(0)[2]),
                            new m(game4.levelSelect.levelButtons.get(0)[3]),
                            soundManager
                    );
                } else {
                    // Locked milestones keep frames 0 and 1 and are disabled, but still get the
                    // click listener added below. Their content is the requirement bar plus a
                    // label holding the getRequiredCount() number.
                    milestoneButton = new ActionButton(
                            new m(game4.levelSelect.levelButtons.get(0)[0]),
                            new m(game4.levelSelect.levelButtons.get(0)[1]),
                            soundManager
                    );
                    milestoneButton.a(b.a.a.z.a.i.disabled);

                    r stack = new r();

                    b_2 locked = new b.a.a.z.a.k.g(game4.levelSelect.bonusRequirementBar);
                    j stars = new j(
                            Integer.toString(overcrowding.getRequiredCount()),
                            new j.a_2(game4.fonts.blanchFont, b.a.a.u.b_2.i)
                    );
                    stars.f(0.4f);

                    e_2<b_2> d = new e_2<b_2>(locked);
                    d.f(80f);
                    stack.d(d);
                    e_2<j> overlay = new e_2<j>(stars);
                    overlay.V();
                    overlay.j(20f);
                    stack.d(overlay);

                    c_2 c = milestoneButton.d(stack);
                    c.g();
                    c.b();
                }
                milestoneButton.b(new d_2() {
                    @Override
                    public void b(f_2 event, float x, float y) {
                        navigator.showGame(progress, overcrowding);
                    }
                });
                levelButton = milestoneButton;
            }

            // Milestone cells are 200 by 200, smaller than the 220 used for levels. spacerTable
            // takes the place of the levels' score table and is sized 200 by 240, the same size
            // given to the grid cell below.
            s buttonTable = new s();
            c_2 overcrowdingButtonCell = buttonTable.d(levelButton);
            overcrowdingButtonCell.m();
            overcrowdingButtonCell.a(200f, 200f);
            overcrowdingButtonCell.l();
            b_2 spacerTable = new s();
            spacerTable.c(200f, 200f + 40f);

            b.a.a.z.a.e_2 group = new r();
            group.b(buttonTable);
            group.b(spacerTable);

            c_2 overcrowdingGroupCell = levelSelectTable.d(group);
            overcrowdingGroupCell.a(200f, 200f + 40f);
            overcrowdingGroupCell.i(40f);
        }

        // The back button calls showScreen with GROUP_SELECTOR, the same Screen value passed to
        // super in the constructor.
        b_2 backButton = new ActionButton(
                new m(game4.levelSelect.backButtons[0]),
                new m(game4.levelSelect.backButtons[1]),
                soundManager
        );
        backButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                navigator.showScreen(ScreenNavigator.Screen.GROUP_SELECTOR);
            }
        });

        s mainContent = new s();
        mainContent.c(true);

        s titleTable = new s();

        c_2 titleCell = titleTable.d(new b.a.a.z.a.k.g(game4.levelSelect.banners.get(progress.id)));
        titleCell.m();
        titleCell.a(60f, 60f, 0, 60f);
        titleCell.a(700f, 345f);
        titleCell.l();

        // Each level counts for three stars. For example, 9 levels give 27, and only when
        // totalStars() returns exactly 27 does completed pick featherLabels[1] instead of
        // featherLabels[0]; the label then reads like 14/27.
        int totalStars = progress.levels.size * 3;
        int playerStars = progress.totalStars();
        boolean completed = playerStars == totalStars;

        r starMeter = new r();
        starMeter.d(new b.a.a.z.a.k.g(game4.levelSelect.featherLabels[completed ? 1 : 0]));
        j scoreLabel = new j(playerStars + "/" + totalStars, new j.a_2(game4.fonts.blanchFont, b.a.a.u.b_2.i));
        scoreLabel.f(0.6f);
        e_2<j> e = new e_2<j>(scoreLabel);
        e.i(50f);

        starMeter.d(e);

        c_2<r> starMeterCell = titleTable.d(starMeter);
        starMeterCell.c(50f);

        c_2 titleRowCell = mainContent.d(titleTable);
        titleRowCell.m();
        titleRowCell.l();

        c_2 levelSelectCell = mainContent.d(new b.a.a.z.a.k.m(levelSelectTable));
        levelSelectCell.m();
        levelSelectCell.e();
        levelSelectCell.l();

        b_2 shopButton = new ActionButton(
                new m(game4.levelSelect.shopButtons[0]),
                new m(game4.levelSelect.shopButtons[1]),
                soundManager
        );
        shopButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                navigator.showScreen(ScreenNavigator.Screen.SHOP);
            }
        });
        b_2 leaderButton = new ActionButton(
                new m(game4.levelSelect.leaderboardButtons[0]),
                new m(game4.levelSelect.leaderboardButtons[1]),
                soundManager
        );
        leaderButton.b(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                levelSelector.showLeaderboards();
            }
        });

        r menuTable = new r();

        // Bottom bar is laid out relative to the screen width
        float screenWidth = rootTable.z();
        // The bar art keeps a 1024 by 403 ratio: a 1080-wide root gives a menuHeight of 1080 × 403
        // / 1024 ≈ 425.04, and padding ≈ 70.84.
        float menuHeight = 403f * screenWidth / 1024f;
        float padding = menuHeight / 6f;

        e_2<b_2> background = new e_2<b_2>(new b.a.a.z.a.k.g(game4.levelSelect.bottomBar));
        background.d(screenWidth, menuHeight);

        menuTable.d(background);
        s buttonTable = new s();
        buttonTable.c(true);
        c_2 backButtonCell = buttonTable.d(backButton);
        // Button sizes scale from a 1080 reference width. At 1080 the back button is 160 by 160
        // and shop and leaderboard are 212 by 160; at 540 they halve to 80 by 80 and 106 by 80.
        backButtonCell.a(160f * screenWidth / 1080f, 160f * screenWidth / 1080f);
        backButtonCell.b();
        backButtonCell.e();

        c_2 shopButtonCell = buttonTable.d(shopButton);
        shopButtonCell.a(212f * screenWidth / 1080f, 160f * screenWidth / 1080f);
        shopButtonCell.b();
        shopButtonCell.e();

        c_2 leaderboardButtonCell = buttonTable.d(leaderButton);
        leaderboardButtonCell.a(212f * screenWidth / 1080f, 160f * screenWidth / 1080f);
        leaderboardButtonCell.b();
        leaderboardButtonCell.e();
        buttonTable.T();
        buttonTable.f(padding);
        menuTable.d(buttonTable);

        // Padding on mainContent is 72% of the bar height, scaled by 1920 over rootTable.u(); with
        // u() at 1920 and a width of 1080 it comes to about 306.03.
        float buttonPadding = menuHeight * 0.72f * 1920f / rootTable.u();
        mainContent.f(buttonPadding);

        e_2<r> menuBackground = new e_2<r>(menuTable);
        menuBackground.c(true);
        menuBackground.S();

        // The bar goes into rootTable and the title and grid go into stage, the two objects added
        // to the input object at the start of a().
        rootTable.a(menuBackground);
        stage.a(mainContent);

        soundManager.switchMusic(soundManager.ostMenu, 0.3f, true);
    }

    /**
     * Must be called before a(). The click listeners read this field when tapped, so changing it
     * after a() changes the chapter they pass to showGame while the grid still shows the old one.
     */
    public void setProgress(Chapter progress) {
        this.progress = progress;
    }

    /**
     * Counterpart to a(): it sets the b.a.a.g.d.a flag back to false and then calls a() on
     * rootTable.y().
     */
    @Override
    public void b() {
        b.a.a.g.d.a(false);
        rootTable.y().a();
    }

    /**
     * Pause and resume only forward to soundManager, pausing or resuming all of its sound.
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
