/*
 * Draws one layer over the level screen and routes touches, both chosen on each call from the play
 * screen's current state. render draws the background strips, then for every state except running
 * a dark dim layer and that state's panel. update counts elapsed time, ticks the timer and
 * continuous amulets while running, and animates the score and coin count-up after a level is
 * completed. setupButtons fills the button groups; most of their tap listeners restart the level
 * session, restart the timer with the level's time limit and rebuild the amulet buttons. resize
 * recomputes the view size and the pause region, which the touch handlers and drawing methods
 * read.
 */
package com.beltarex.duckpond.game;

import b.a.a.z.a.k.s;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.entity.Coin;
import com.beltarex.duckpond.level.LevelActor;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.touch.LevelButtonGroup;
import com.beltarex.duckpond.touch.TouchRegion;
import com.beltarex.duckpond.touch.TouchRegionGroup;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay for the level screen. Drawing and touch handling are both chosen by the current
 * PlayScreen state, and every coordinate is in view units with the origin at the centre of
 * the screen.
 */
class GameHud extends b.a.a.j {

    // level complete animation
    private int shownScore;
    /**
     * Star tier for shownScore, recomputed every completed-state frame in update and read by
     * nothing else here.
     */
    private int bonusValue;
    /**
     * Tier from the previous frame, kept so that update plays a feather sound only on the frame
     * where the tier rises.
     */
    private int lastBonusValue;
    /**
     * Coin total shown during the count-up; resetLevel starts it at the coins held before this
     * level's score was added.
     */
    private int shownCoins;
    /**
     * Seconds since the last setupButtons or resetLevel call; it drives both the count-up and the
     * tutorial tilt animation.
     */
    private float elapsed;

    // sizing
    private float viewWidth = 90.0f;
    private float viewHeight = 160.0f;
    /**
     * Height over width; 1.7777778 is 160/90, so before the first resize it matches the default
     * view and drawBackground draws nothing.
     */
    private float aspectRatio = 1.7777778f;
    /**
     * Replaced on every refreshAmulets call; update walks this list to apply continuous amulets
     * while the level runs.
     */
    private List<Amulet> amulets = new ArrayList<Amulet>();

    /**
     * Used only to play the feather sounds during the level-complete count-up.
     */
    private final SoundManager game;
    private final GameRepository settings;
    private final ScreenNavigator navigator;
    private final LevelController session;
    private final GameAssets assets;
    /**
     * Its getScore is the coin total the count-up in update runs toward.
     */
    private final ScoreCounter clock;
    private final UpgradeInventory inventory;

    // graphics
    private final com.badlogic.gdx.graphics.g2d.l batch;
    /**
     * One group per play state; setupButtons clears and refills each, and the touch handlers and
     * draw methods pick one by state.
     */
    private final TouchRegionGroup pauseButtons;
    private final TouchRegionGroup completeButtons;
    private final TouchRegionGroup failedButtons;
    private final TouchRegionGroup bonusButtons;
    private final TouchRegionGroup tutorialButtons;
    private final TouchRegionGroup readyButtons;
    /**
     * Amulet buttons, rebuilt by refreshAmulets and shown and touched only in the READY state.
     */
    private final LevelButtonGroup amuletPanel;
    private final com.badlogic.gdx.graphics.glutils.q shapes;
    private final CountdownTimer timer;
    private final HudRenderer progressBar;
    private final com.badlogic.gdx.utils.x0.e_2 viewport;
    /**
     * Touch area for pausing while running; resize resets it whenever the view size changes.
     */
    private final com.badlogic.gdx.math.n pauseBounds;

    /**
     * Scratch point shared by both touch handlers, overwritten with the converted touch before
     * each use.
     */
    private final com.badlogic.gdx.math.q touchPoint;

    /**
     * Each provider get() is stored as a separate group, so setupButtons relies on receiving
     * distinct instances to keep the six states' regions apart.
     */
    GameHud(
            SoundManager game,
            GameRepository settings,
            GameAssets assets,
            ScreenNavigator navigator,
            LevelController session,
            ScoreCounter clock,
            Provider<TouchRegionGroup> touchRegionProvider,
            Provider<LevelButtonGroup> buttonGroupProvider,
            UpgradeInventory inventory
            )
    {
        this.game = game;
        this.settings = settings;
        this.navigator = navigator;
        this.session = session;
        this.assets = assets;
        this.clock = clock;
        this.inventory = inventory;

        batch = new com.badlogic.gdx.graphics.g2d.l();
        pauseButtons = touchRegionProvider.get();
        completeButtons = touchRegionProvider.get();
        failedButtons = touchRegionProvider.get();
        bonusButtons = touchRegionProvider.get();
        tutorialButtons = touchRegionProvider.get();
        readyButtons = touchRegionProvider.get();
        amuletPanel = buttonGroupProvider.get();
        shapes = new com.badlogic.gdx.graphics.glutils.q();

        timer = new CountdownTimer(assets);
        progressBar = new HudRenderer(assets);

        // Built at the default 90 by 160 view size; resize later replaces both dimensions.
        viewport = new com.badlogic.gdx.utils.x0.b_2(viewWidth, viewHeight);

        // the upper right quarter of the screen pauses the game
        pauseBounds = new com.badlogic.gdx.math.n();
        pauseBounds.d(viewWidth / 2.0f, viewHeight / 2.0f);
        pauseBounds.b(0.0f, 0.0f);

        touchPoint = new com.badlogic.gdx.math.q();
    }

    /**
     * Fills a rectangle covering the whole view, from (-viewWidth/2, -viewHeight/2) across the
     * full width and height, with the given colour; the shapes and the batch both get
     * viewport.b().f, so the rectangle lines up with the sprites drawn after it.
     */
    private void drawDim(float red, float green, float blue, float alpha) {
        batch.j();

        b.a.a.g.g.a(770, 771);
        b.a.a.g.g.c(3042);

        shapes.b(viewport.b().f);
        shapes.a(com.badlogic.gdx.graphics.glutils.q.a_2.Filled);
        shapes.a(red, green, blue, alpha);
        shapes.b(-viewWidth / 2.0f, -viewHeight / 2.0f, viewWidth, viewHeight);
        shapes.j();

        b.a.a.g.g.q(3042);

        batch.b(viewport.b().f);
        batch.d();
    }

    /**
     * Fills the space outside the central 9:16 area with grass; at exactly 16:9 neither branch
     * runs and nothing is drawn.
     */
    private void drawBackground() {
        if (aspectRatio > 1.7777778f) {
            // Example: a 1080x2400 screen gives a 90x200 view; 16*90/9 is 160, the extra 40 times
            // 0.85 gives strips 34 units tall at the top and bottom.
            float grassHeight = (viewHeight - 16.0f * viewWidth / 9.0f) * 0.85f;

            batch.a(assets.hud.grassFrames[0], -viewWidth / 2.0f, viewHeight / 2.0f - grassHeight, viewWidth, grassHeight);
            batch.a(assets.hud.grassFrames[2], -viewWidth / 2.0f, -viewHeight / 2.0f, viewWidth, grassHeight);
        } else if (aspectRatio < 1.7777778f) {
            // Example: a 1080x1620 screen gives a view of about 106.67x160; 9*160/16 is 90,
            // leaving grassWidth of about 8.33 on each side.
            float grassWidth = (viewWidth - 9.0f * viewHeight / 16.0f) / 2.0f;
            // Scales viewHeight by frame 1's n over o to get the width both side sheets are drawn
            // at.
            float bgWidth = (float) assets.hud.grassFrames[1].n / assets.hud.grassFrames[1].o * viewHeight;

            // The x and y values are fixed at ±50 and -80; -80 is half of the 160 view height this
            // branch always has. With grassWidth 8.33, this sheet starts at x 41.67 and the other
            // ends at -50 + grassWidth, -41.67, so the two are placed symmetrically.
            batch.a(assets.hud.grassFrames[1], 50.0f - grassWidth, -80.0f, bgWidth, viewHeight);
            batch.a(assets.hud.grassFrames[3], -50.0f - (bgWidth - grassWidth), -80.0f, bgWidth, viewHeight);
        }
    }

    /**
     * While running, only the countdown and the progress bar are drawn over the background.
     */
    private void drawRunningHud() {
        timer.draw(batch);
        progressBar.draw(batch);
    }

    /**
     * Builds the completed-level panel: the group's banner, the level's unlocked image, the coin
     * row and, for normal levels, the star image for the count-up score.
     */
    private void drawLevelComplete() {
        b.a.a.z.a.k.g panel = new b.a.a.z.a.k.g(assets.hud.levelBanners.get(Integer.valueOf(session.currentGroup.id)));
        panel.c(70.0f, 35.0f);
        panel.b(-35.0f, 35.0f);
        panel.a(batch, 1.0f);

        // These font calls change state on the font objects shared through assets, so each draw
        // method sets them again instead of relying on what an earlier one left.
        assets.hud.blanchFont.a(b.a.a.u.b_2.e);
        assets.hud.proxymaFont.a(b.a.a.u.b_2.e);
        assets.hud.blanchFont.p().a(0.07f);

        batch.a(assets.hud.levelUnlocked.get(Integer.valueOf(session.currentLevel.players)), -10.0f, -3.0f, 20.0f, 20.0f);

        s coinRow = new s();
        coinRow.d(new b.a.a.z.a.k.g(assets.hud.coinCopper)).a(10.0f, 10.0f);
        // progressBar.levelNumber is last set by update from the level score while running, padded
        // to three digits, so 7 shows as 007.
        coinRow.d(new b.a.a.z.a.k.j(String.format("%03d", Integer.valueOf(progressBar.levelNumber)),
                new b.a.a.z.a.k.j.a_2(assets.fonts.blanchFont, b.a.a.u.b_2.e)));
        coinRow.e(-35.0f);
        coinRow.a(batch, 1.0f);

        TouchRegionGroup buttons;
        // The LevelActor test has to match the one in both touch handlers, or the buttons drawn
        // would not be the ones that react to touches.
        if (!(session.currentLevel instanceof LevelActor)) {
            assets.hud.blanchFont.a(batch, assets.hud.strings.a("level_complete"), -40.0f, 30.0f, 80.0f, 1, true);
            // Stars come from the score shown on screen, not the final score, so the star image
            // grows as the count-up runs. feathers needs an entry for every star count, starting
            // at 0.
            int stars = session.currentLevel.tierFor(shownScore);
            batch.a(assets.hud.feathers[stars], -15.0f, -25.0f, 30.0f, 18.0f);
            buttons = completeButtons;
        } else {
            assets.hud.blanchFont.a(batch, assets.hud.strings.a("bonus_complete"), -40.0f, 30.0f, 80.0f, 1, true);
            buttons = bonusButtons;
        }
        buttons.draw(batch);
    }

    /**
     * Draws the same group banner as the completed panel, with the failure text and the
     * failed-state buttons.
     */
    private void drawLevelFailed() {
        b.a.a.z.a.k.g panel = new b.a.a.z.a.k.g(assets.hud.levelBanners.get(Integer.valueOf(session.currentGroup.id)));
        panel.c(70.0f, 35.0f);
        panel.b(-35.0f, 35.0f);
        panel.a(batch, 1.0f);

        assets.hud.blanchFont.a(b.a.a.u.b_2.e);
        assets.hud.proxymaFont.a(b.a.a.u.b_2.e);
        assets.hud.blanchFont.p().a(0.08f);
        assets.hud.blanchFont.a(batch, assets.hud.strings.a("level_failed"), -40.0f, 10.0f, 80.0f, 1, true);

        failedButtons.draw(batch);
    }

    private void drawReady() {
        int number = session.currentLevel.players;
        // A players count of zero or less passes the word bonus instead of a number, so 3 gives
        // the level title with 3 and 0 gives it with bonus.
        String title = assets.hud.strings.a("level", new Object[] { number > 0 ? Integer.valueOf(number) : "bonus" });

        assets.hud.blanchFont.a(b.a.a.u.b_2.e);
        assets.hud.blanchFont.p().a(0.08f);
        assets.hud.blanchFont.a(batch, title, -40.0f, 70.0f, 80.0f, 1, true);

        readyButtons.draw(batch);

        // The amulet panel shows only on normal levels and only once the player owns an amulet or
        // has finished the amulet tutorial.
        if (!(session.currentLevel instanceof LevelActor)
                && (inventory.getTotalCount() > 0 || settings.hasTutorialDone(PondLevel.Section.AMULETS))) {
            b.a.a.z.a.k.g panel = new b.a.a.z.a.k.g(assets.hud.preGameAmuletsBase);
            panel.c(80.0f, 95.0f);
            panel.b(-40.0f, -40.0f);
            panel.a(batch, 1.0f);
            amuletPanel.draw(batch);
        }
    }

    private void drawPause() {
        assets.hud.blanchFont.a(b.a.a.u.b_2.e);
        assets.hud.blanchFont.p().a(0.09f);
        assets.hud.blanchFont.a(batch, assets.hud.strings.a("pause"), -40.0f, 60.0f, 80.0f, 1, true);

        assets.hud.proxymaFont.a(b.a.a.u.b_2.e);
        assets.hud.proxymaFont.p().a(0.08f);

        // Rounds the remaining time up before splitting it, so 125.2 seconds becomes 126 and shows
        // as 02:06, and any fraction left never shows as 00:00.
        int totalSeconds = (int) Math.ceil(timer.getRemainingTime());
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        assets.hud.proxymaFont.a(batch, String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)),
                -40.0f, 40.0f, 80.0f, 1, true);

        pauseButtons.draw(batch);
    }

    /**
     * Chooses the tutorial page by the current level's section; sections without a case get only
     * the continue button.
     */
    private void drawTutorial() {
        // Copies what batch.m() returns before batch.a(b_2.e) replaces it, and hands the copy back
        // at the end so later drawing sees the earlier value.
        b.a.a.u.b_2 previousColor = new b.a.a.u.b_2(batch.m());
        batch.a(b.a.a.u.b_2.e);
        assets.hud.proxymaFont.a(1.0f, 1.0f, 1.0f, 1.0f);
        assets.hud.proxymaFont.p().a(0.07f);

        switch (session.currentLevel.section) {
            case INTRO: {
                // arrow points at the upper left corner
                float angle = (float) Math.atan2(viewHeight / 2.0f + 40.0f, -25.0f - viewWidth / 2.0f) * 57.295776f;
                // 57.295776 turns the atan2 radians into degrees; with the default 90x160 view the
                // vector is (-70, 120), about 120 degrees.
                batch.a(assets.hud.arrow, -25.0f, 40.0f, 15.0f, 7.0f, 30.0f, 14.0f, 1.0f, 1.0f, angle);
                // The frame is picked by elapsed, which restarts at zero whenever setupButtons or
                // resetLevel runs.
                batch.a(assets.hud.tutorialTilt.a(elapsed), -6.75f, -30.0f, 13.5f, 24.0f);
                assets.hud.proxymaFont.a(batch, assets.hud.strings.a("tutorial_intro"), -40.0f, 20.0f, 80.0f, 1, true);
                break;
            }
            case COLORS:
                assets.hud.proxymaFont.a(batch, assets.hud.strings.a("tutorial_colors"), -40.0f, 50.0f, 80.0f, 1, true);
                batch.a(assets.hud.tutorialColors, -30.0f, -30.0f, 60.0f, 60.0f);
                break;

            case COINS:
                assets.hud.proxymaFont.a(batch, assets.hud.strings.a("tutorial_coins"), -40.0f, 50.0f, 80.0f, 1, true);
                batch.a(assets.gameplay.levelCoinMap.get(Coin.CoinType.COPPER), -35.0f, -10.0f, 20.0f, 20.0f);
                batch.a(assets.gameplay.levelCoinMap.get(Coin.CoinType.SILVER), -10.0f, -10.0f, 20.0f, 20.0f);
                batch.a(assets.gameplay.levelCoinMap.get(Coin.CoinType.GOLD), 15.0f, -10.0f, 20.0f, 20.0f);
                assets.hud.proxymaFont.a(batch, "x1", -35.0f, -15.0f, 20.0f, 1, true);
                assets.hud.proxymaFont.a(batch, "x5", -10.0f, -15.0f, 20.0f, 1, true);
                assets.hud.proxymaFont.a(batch, "x10", 15.0f, -15.0f, 20.0f, 1, true);
                break;

            case AMULETS:
                assets.hud.proxymaFont.a(batch, assets.hud.strings.a("tutorial_amulets"), -40.0f, 70.0f, 80.0f, 1, true);
                batch.a(assets.hud.amuletButtons.get(Amulet.AmuletKind.FLOOD)[0], -35.0f, -7.0f, 30.0f, 30.0f);
                batch.a(assets.hud.amuletButtons.get(Amulet.AmuletKind.HOME)[0], 5.0f, -7.0f, 30.0f, 30.0f);
                // The two captions under the amulet icons use a smaller scale, and the scale is
                // set back to 0.07 for the store line below them.
                assets.hud.proxymaFont.p().a(0.04f);
                assets.hud.proxymaFont.a(batch, assets.hud.strings.a("tutorial_amulets_flood"), -40.0f, -8.0f, 40.0f, 1, true);
                assets.hud.proxymaFont.a(batch, assets.hud.strings.a("tutorial_amulets_home"), 0.0f, -8.0f, 40.0f, 1, true);
                assets.hud.proxymaFont.p().a(0.07f);
                assets.hud.proxymaFont.a(batch, assets.hud.strings.a("tutorial_amulets_store"), -40.0f, -30.0f, 80.0f, 1, true);
                break;

            case BONUS:
                assets.hud.proxymaFont.a(batch, assets.hud.strings.a("tutorial_bonus"), -40.0f, 50.0f, 80.0f, 1, true);
                break;

            default:
                break;
        }

        tutorialButtons.draw(batch);
        batch.a(previousColor);
    }

    /**
     * Reloads the amulet list from the inventory and rebuilds the panel buttons to match it.
     */
    private void refreshAmulets() {
        // The list is replaced before the bonus-level check, so on a bonus level update still
        // applies the continuous amulets even though no buttons exist.
        amulets = inventory.getItems();
        amuletPanel.clear();
        // A bonus level shows no amulet panel, so it gets no buttons to touch either.
        if (session.currentLevel instanceof LevelActor) return;

        // Stacks the buttons down the left side, 17.8 units apart; with three amulets top is 10.7,
        // giving rows at 10.7, -7.1 and -24.9.
        float top = amulets.size() * 7 - 10.3f;
        int index = 0;
        for (Amulet amulet : amulets) {
            // Each amulet is reset as its button is added, so a repeat or next-level tap starts
            // the amulets fresh; on a bonus level the early return skips this reset.
            amulet.reset();
            amuletPanel.add(amulet, session.currentLevel, -38.0f, top - index * 17.8f, 20.0f, 20.0f);
            index++;
        }
    }

    // touch down
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        // unproject Vec2
        touchPoint.c(screenX, screenY, 0.0f);
        viewport.a(touchPoint);

        TouchRegionGroup buttons;
        // Touch down is ignored while running; pausing is handled on touch up. In READY the amulet
        // panel is asked only when the ready button does not take the touch, and TUTORIAL reports
        // the touch as handled whatever its group returns.
        switch (DuckPondGame.gameManager.getPlayScreen().getState()) {
            case RUNNING_TIMEOUT:
            case RUNNING:
                return false;

            case LEVEL_COMPLETED:
                buttons = !(session.currentLevel instanceof LevelActor) ? completeButtons : bonusButtons;
                break;

            case READY:
                return readyButtons.touchDown(touchPoint) || amuletPanel.touchDown(touchPoint);

            case PAUSE:
                buttons = pauseButtons;
                break;

            case LEVEL_FAILED:
                buttons = failedButtons;
                break;

            case TUTORIAL:
                tutorialButtons.touchDown(touchPoint);
                return true;

            default:
                return false;
        }
        return buttons.touchDown(touchPoint);
    }

    /**
     * Key input is never handled here.
     */
    @Override
    public boolean b(int keycode) {
        return false;
    }

    // touch up
    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        // unproject Vec2
        touchPoint.c(screenX, screenY, 0.0f);
        viewport.a(touchPoint);

        TouchRegionGroup buttons;
        // Same state routing as touch down, except that running states may pause.
        switch (DuckPondGame.gameManager.getPlayScreen().getState()) {
            case RUNNING_TIMEOUT:
            case RUNNING:
                // A level with levelId 101 can never be paused by tapping the pause region.
                if (session.currentLevel.levelId != 101) {
                    // A touch outside the pause region falls through and is passed to the pause
                    // group's touchUp even while running.
                    if (pauseBounds.a(touchPoint.c, touchPoint.d)) {
                        DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.PAUSE);
                        return true;
                    }
                }
                // falls through to the pause buttons
            case PAUSE:
                buttons = pauseButtons;
                break;

            case LEVEL_COMPLETED:
                buttons = !(session.currentLevel instanceof LevelActor) ? completeButtons : bonusButtons;
                break;

            case READY:
                // The || stops after the ready button, so one release can never fire both it and
                // an amulet button.
                return readyButtons.touchUp(touchPoint) || amuletPanel.touchUp(touchPoint);

            case LEVEL_FAILED:
                buttons = failedButtons;
                break;

            case TUTORIAL:
                tutorialButtons.touchUp(touchPoint);
                return true;

            default:
                return false;
        }
        return buttons.touchUp(touchPoint);
    }

    /**
     * elapsed grows in every state, and the other work depends on the play screen's state.
     */
    public void update(float delta) {
        elapsed += delta;

        switch (DuckPondGame.gameManager.getPlayScreen().getState()) {
            case RUNNING_TIMEOUT:
                // Called on every timeout frame before falling through to the normal running
                // update.
                timer.activate();
                // falls through
            case RUNNING:
                timer.tick(delta);
                progressBar.setLevelNumber(session.currentLevel.getScore());
                // Only continuous amulets are applied here, once per frame, to the current level.
                for (Amulet amulet : amulets) {
                    if (amulet.type.continuous) {
                        amulet.apply(session.currentLevel);
                    }
                }
                break;

            case LEVEL_COMPLETED: {
                int score = session.getBonusScore();
                int totalCoins = clock.getScore();
                // This is the value shown on the previous frame, so each frame's coin step starts
                // from the last shown count and not from the value resetLevel set.
                int startCoins = shownCoins;

                // elapsed / 2 reaches 1 after two seconds; the result goes through g.a with 0 and
                // score as its other arguments.
                shownScore = (int) com.badlogic.gdx.math.g.b(0.0f, score, elapsed / 2.0f);
                shownScore = com.badlogic.gdx.math.g.a(shownScore, 0, score);

                bonusValue = session.currentLevel.tierFor(shownScore);
                // When the tier rises, the sound at index tier minus 1 is played, so 0 to 1 plays
                // featherSounds[0]; if two tiers are crossed in one frame, only the newer tier's
                // sound plays. featherSounds needs an entry for every positive tier.
                if (bonusValue > lastBonusValue) {
                    game.playSound(game.featherSounds[bonusValue - 1], 0.9f);
                }
                lastBonusValue = bonusValue;

                shownCoins = (int) com.badlogic.gdx.math.g.b(startCoins, totalCoins, elapsed / 2.0f);
                shownCoins = com.badlogic.gdx.math.g.a(shownCoins, startCoins, totalCoins);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Example: 1080x2400 gives a ratio of 2.222 and a 90x200 view; 1440x1080 gives 0.75 and a view
     * of about 213.3x160; exactly 16:9 takes the second branch and stays 90x160.
     */
    void resize(int width, int height) {
        aspectRatio = (float) height / width;

        // keep the shorter side, stretch the other to the screen's aspect ratio
        if (aspectRatio > 1.7777778f) {
            viewWidth = 90.0f;
            viewHeight = viewWidth * aspectRatio;
        } else {
            viewHeight = 160.0f;
            viewWidth = viewHeight / aspectRatio;
        }

        // The new view size must be set before the screen size is passed on, and the pause region
        // is rebuilt from the new size afterwards.
        viewport.a(viewWidth, viewHeight);
        viewport.a(width, height, false);

        pauseBounds.d(viewWidth / 2.0f, viewHeight / 2.0f);
        pauseBounds.b(0.0f, 0.0f);
    }

    /**
     * Frees only the batch and shapes built in the constructor; the fonts and images come from
     * assets and are left alone.
     */
    void dispose() {
        batch.dispose();
        shapes.dispose();
    }

    /**
     * The draw methods change the scale on the shared font objects and never restore it, so this
     * resets both to 1.0 for other users of the same fonts.
     */
    void resetFontScale() {
        assets.hud.proxymaFont.p().a(1.0f);
        assets.hud.blanchFont.p().a(1.0f);
    }

    /**
     * The background goes first so every state's layer is drawn on top of it; every state except
     * running dims the view at 0.6 alpha before its panel.
     */
    void render() {
        viewport.a();
        batch.b(viewport.b().f);
        batch.d();

        // draw background
        drawBackground();

        // The same state switch as in the touch handlers, so each state's drawing matches the
        // group that receives its touches.
        switch (DuckPondGame.gameManager.getPlayScreen().getState()) {
            case RUNNING_TIMEOUT:
            case RUNNING:
                drawRunningHud();
                break;

            case LEVEL_COMPLETED:
                drawDim(0.0f, 0.0f, 0.0f, 0.6f);
                drawLevelComplete();
                break;

            case READY:
                drawDim(0.0f, 0.0f, 0.0f, 0.6f);
                drawReady();
                break;

            case PAUSE:
                drawDim(0.0f, 0.0f, 0.0f, 0.6f);
                drawPause();
                break;

            case LEVEL_FAILED:
                drawDim(0.0f, 0.0f, 0.0f, 0.6f);
                drawLevelFailed();
                break;

            case TUTORIAL:
                drawDim(0.0f, 0.0f, 0.0f, 0.6f);
                drawTutorial();
                break;

            default:
                break;
        }
        batch.j();
    }

    /**
     * Sets the count-up back to its start for the next completed level.
     */
    public void resetLevel() {
        lastBonusValue = 0;
        bonusValue = 0;
        shownScore = 0;
        elapsed = 0;
        // The coin count-up starts at the total minus this level's score; for example a total of
        // 120 and a level score of 15 starts it at 105.
        shownCoins = clock.getScore() - session.currentLevel.getScore();
    }

    /**
     * Every group is cleared before its regions are added, so calling this again replaces the
     * buttons instead of doubling them.
     */
    void setupButtons() {
        elapsed = 0.0f;
        // The countdown is placed under the play area and given the current level's time limit, so
        // a level must already be loaded.
        timer.setup(0.0f, -70.0f, 18.0f, session.currentLevel.getScale().ceiling);

        pauseButtons.clear();
        pauseButtons.addRegion(assets.hud.pauseResumeButtons[0], assets.hud.pauseResumeButtons[1], -12.5f, 0.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.RUNNING);
                    }
                });
        pauseButtons.addRegion(assets.hud.endRepeatButtons[0], assets.hud.endRepeatButtons[1], -12.5f, -20.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        // session.restartLevel runs before the timer reads the time limit. The same level
                        // is then reloaded and the amulets rebuilt, which also resets them.
                        session.restartLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        session.loadLevel(session.currentLevel);
                        refreshAmulets();
                    }
                });
        pauseButtons.addRegion(assets.hud.endLevelsButtons[0], assets.hud.endLevelsButtons[1], -12.5f, -40.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        session.restartLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        navigator.showLevelSelector(session.currentGroup);
                    }
                });
        // The toggle's starting state is read from the settings once, when the buttons are built.
        pauseButtons.addToggleRegion(assets.hud.audioButtons[0], assets.hud.audioButtons[1], -12.5f, -60.0f, 25.0f, 18.825f,
                settings.isAudioEnabled(), new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        settings.setAudioEnabled(!settings.isAudioEnabled());
                    }
                });

        // The ready screen's only button starts play, and refreshAmulets at the end of this method
        // supplies the amulet buttons shown beside it.
        readyButtons.clear();
        readyButtons.addRegion(assets.hud.pauseResumeButtons[0], assets.hud.pauseResumeButtons[1], -12.5f, -65.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.RUNNING);
                    }
                });

        // Repeat, level list and next sit side by side on one row, 25 units apart.
        completeButtons.clear();
        completeButtons.addRegion(assets.hud.endRepeatButtons[0], assets.hud.endRepeatButtons[1], -12.5f, -70.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        session.restartLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        session.loadLevel(session.currentLevel);
                        refreshAmulets();
                    }
                });
        completeButtons.addRegion(assets.hud.endLevelsButtons[0], assets.hud.endLevelsButtons[1], -37.5f, -70.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        session.restartLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        navigator.showLevelSelector(session.currentGroup);
                    }
                });
        completeButtons.addRegion(assets.hud.pauseResumeButtons[0], assets.hud.pauseResumeButtons[1], 12.5f, -70.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        // loadNextLevel runs before the timer reset, so the timer gets the new level's
                        // time limit.
                        session.restartLevel();
                        session.loadNextLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        refreshAmulets();
                    }
                });

        // Both failed-state actions reset the session first, then either go back to the level list
        // or reload the same level.
        failedButtons.clear();
        failedButtons.addRegion(assets.hud.endLevelsButtons[0], assets.hud.endLevelsButtons[1], -30.0f, -25.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        session.restartLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        navigator.showLevelSelector(session.currentGroup);
                    }
                });
        failedButtons.addRegion(assets.hud.endRepeatButtons[0], assets.hud.endRepeatButtons[1], 5.0f, -25.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        session.restartLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        session.loadLevel(session.currentLevel);
                        refreshAmulets();
                    }
                });

        // The bonus panel has no repeat button, only the level list and the next level.
        bonusButtons.clear();
        bonusButtons.addRegion(assets.hud.endLevelsButtons[0], assets.hud.endLevelsButtons[1], -25.0f, -70.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        session.restartLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        navigator.showLevelSelector(session.currentGroup);
                    }
                });
        bonusButtons.addRegion(assets.hud.pauseResumeButtons[0], assets.hud.pauseResumeButtons[1], 0.0f, -70.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        // Uses the same order as the completed-level next button: the next level
                        // is loaded before the timer reads its time limit.
                        session.restartLevel();
                        session.loadNextLevel();
                        if (session.currentLevel != null) {
                            timer.start(session.currentLevel.getScale().ceiling);
                        }
                        refreshAmulets();
                    }
                });

        // The tutorial's continue button rebuilds the amulets, moves the session to its ready
        // state and records this level's section as finished.
        tutorialButtons.clear();
        tutorialButtons.addRegion(assets.hud.pauseResumeButtons[0], assets.hud.pauseResumeButtons[1], -12.5f, -65.0f, 25.0f, 18.825f,
                new TouchRegion.TouchListener() {
                    @Override
                    public void onTap() {
                        refreshAmulets();
                        session.updateReadyState();
                        settings.markTutorialDone(session.currentLevel.section);
                    }
                });

        // Builds the amulet buttons for the current level now that the other groups are ready.
        refreshAmulets();
        // The progress bar is placed near the top of the view.
        progressBar.setLayout(0.0f, 75.0f, 7.0f);
    }
}
