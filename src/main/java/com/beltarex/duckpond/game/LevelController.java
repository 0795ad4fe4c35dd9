/*
 * Drives one play session over a fixed list of eight chapters: it picks the chapter and level to
 * play, loads it, steps it each frame and turns its outcome into play-screen states, scores, gems,
 * chapter progress, records and statistics. loadLevel and onLevelCompleted read currentGroup, so a
 * chapter must be chosen through setGroup or findAvailableLevel before a level is loaded. update
 * checks the level every frame and routes to onLevelFailed or onLevelCompleted; loadNextLevel and
 * advanceToNextLevel move on afterwards, while LevelRenderer reads currentGroup and currentLevel
 * directly.
 */
package com.beltarex.duckpond.game;

import com.badlogic.gdx.utils.Array;
import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelActor;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.level.city.BaghduckCity;
import com.beltarex.duckpond.level.city.BudanestCity;
import com.beltarex.duckpond.level.city.ChickagoCity;
import com.beltarex.duckpond.level.city.DucklinCity;
import com.beltarex.duckpond.level.city.IstanpoolCity;
import com.beltarex.duckpond.level.city.PondonCity;
import com.beltarex.duckpond.level.city.QuackshingtonCity;
import com.beltarex.duckpond.level.city.WingaporeCity;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.achievement.CounterListener;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.shop.Wallet;

/**
 * Acts as mediator for the whole set of game components.
 */
public class LevelController {

    /**
     * List order is play order: activateNextGroup opens the entry after the finished one, and
     * pickActiveGroup prefers later purchased entries.
     */
    public final Array<Chapter> stages;
    private final ScreenNavigator navigator;
    private final ScoreCounter progress;
    private final Wallet scores;
    private final GameCallbacks records;
    private final CounterListener stats;
    private final GameRepository unlocks;
    private final UpgradeInventory inventory;

    /**
     * Package-private so classes in this package such as LevelRenderer can read them; both become
     * null once loadNextLevel runs past a chapter's last level.
     */
    Chapter currentGroup;
    PondLevel currentLevel;


    LevelController(ScreenNavigator navigator,
                    ScoreCounter progress, Wallet scores,
                    GameCallbacks records, CounterListener stats, GameRepository unlocks,
                    UpgradeInventory inventory) {

        this.navigator = navigator;
        this.progress = progress;
        this.scores = scores;
        this.records = records;
        this.stats = stats;
        this.unlocks = unlocks;
        this.inventory = inventory;

        stages = new Array<Chapter>();
        stages.add(new WingaporeCity());
        stages.add(new BaghduckCity());
        stages.add(new IstanpoolCity());
        stages.add(new BudanestCity());
        stages.add(new DucklinCity());
        stages.add(new PondonCity());
        stages.add(new QuackshingtonCity());
        stages.add(new ChickagoCity());
    }

    private Chapter pickActiveGroup() {
        // The starting pick survives only when no chapter is PURCHASED; otherwise each purchased
        // chapter overwrites it, so the last purchased one in list order wins.
        Chapter active = stages.a();
        for (Chapter w : stages) {
            if (w.getState() == Chapter.PurchaseState.PURCHASED) {
                active = w;
            }
        }
        return active;
    }

    /**
     * Stops one index before stages.size so get(i + 1) stays inside that bound. Without a match,
     * nothing is unlocked.
     */
    private void activateNextGroup() {
        for (int i=0; i<stages.size - 1; i++) {
            if (stages.get(i).equals(currentGroup)) {
                // With eight stages i runs from 0 to 6, so finishing the eighth chapter opens
                // nothing.
                Chapter next = stages.get(i + 1);
                next.makeAvailable();

                PondLevel nextIn = next.levels.a();
                nextIn.unlock();
                break;
            }
        }
    }

    private void onLevelCompleted() {
        DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.LEVEL_COMPLETED);

        // Score and gems are credited before the LevelActor check, so those levels still pay out
        // while everything below is skipped for them.
        progress.addScore(currentLevel.getScore());
        scores.addGems(currentLevel.getAttempts());

        if (currentLevel instanceof LevelActor) {
            return;
        }
        
        currentGroup.reportStars();
        currentGroup.checkMilestone();
        currentGroup.unlockNext(currentLevel);
        // tryComplete runs after unlockNext, and only a true result opens the following chapter.
        if (currentGroup.tryComplete()) {
            activateNextGroup();
        }

        // The int cast truncates elapsed, so 12.9 is posted as 12.
        records.onScorePosted(currentLevel.levelId, (int)currentLevel.getElapsed());

        // Statistics take elapsed times 100 as a long, so 12.345 becomes 1234; recordEndCoins
        // reads progress after the addScore above, so it includes this level's score.
        stats.recordTime(currentGroup.id, currentLevel.players, (long) (currentLevel.getElapsed() * 100f));
        stats.recordEndCoins(currentGroup.id, currentLevel.players, progress.getScore());
        stats.recordEarnedCoins(currentGroup.id, currentLevel.players, currentLevel.getScore());
        stats.recordRepetitions(currentGroup.id, currentLevel.players, currentLevel.getSavedScore());
    }

    private void onLevelFailed() {
        DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.LEVEL_FAILED);

        // A failed level still credits its score, but adds no gems, chapter progress, records or
        // statistics.
        progress.addScore(currentLevel.getScore());
    }

    void restartLevel() {
        currentLevel.clearEntities();
    }

    void update(float delta) {
        if (currentLevel != null) {
            currentLevel.update(delta);
            // The checks are exclusive and in priority order: the timeout switch fires only from
            // RUNNING and skips the other checks that frame, and a reached goal counts as failure
            // before ducks being done is tested.
            if (currentLevel.isWithinRange() &&
                    DuckPondGame.gameManager.getPlayScreen().getState() == PlayScreen.State.RUNNING) {
                DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.RUNNING_TIMEOUT);
            } else if (currentLevel.hasReachedGoal()) {
                onLevelFailed();
            } else if (currentLevel.isDucksDone()) {
                onLevelCompleted();
            }
        }
    }

    void loadLevel(PondLevel level) {
        currentLevel = level;
        currentLevel.reset();

        records.onLevelStarted(currentLevel.levelId);

        // Needs currentGroup already set, because the start statistics are keyed by its id.
        stats.recordStartCoins(currentGroup.id, currentLevel.players, progress.getScore());

        // A section whose tutorial is not yet recorded goes to TUTORIAL instead of through
        // updateReadyState.
        if (level.hasSection() && !unlocks.hasTutorialDone(level.section)) {

            DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.TUTORIAL);

            // The HOME count check stops the grant of 5 HOME and 5 FLOOD from repeating while the
            // player still holds a HOME amulet.
            if (currentLevel.section == PondLevel.Section.AMULETS &&
                inventory.getCount(Amulet.AmuletKind.HOME) == 0) {

                inventory.addItem(Amulet.AmuletKind.HOME, 5);
                inventory.addItem(Amulet.AmuletKind.FLOOD, 5);
            }
        } else {
            // On this path the section is either absent or has its tutorial done, so
            // updateReadyState always picks READY here.
            updateReadyState();
        }
    }

    void setGroup(Chapter group) {
        currentGroup = group;
    }

    int getBonusScore() {
        // 0 until every duck is done, then the level's current score.
        return currentLevel.isDucksDone() ? currentLevel.getCurrentScore() : 0;
    }

    public PondLevel findAvailableLevel() {
        // Overwrites currentGroup as a side effect, so a chapter set earlier through setGroup is
        // replaced.
        currentGroup = pickActiveGroup();

        PondLevel available = null;

        if (currentGroup != null) {
            for (PondLevel level : currentGroup.levels) {
                // last unlocked level that has no recorded score yet
                if (level.isUnlocked() && !unlocks.hasScore(level.levelId)) {
                    available = level;
                }
            }
        }

        // null when no chapter is picked or every unlocked level in it already has a score.
        return available;
    }

    void loadNextLevel() {
        PondLevel next = currentGroup.nextLevel(currentLevel);
        if (next != null) {
            loadLevel(next);
        } else {
            // With both cleared, update does nothing until a chapter and level are chosen again.
            currentGroup = null;
            currentLevel = null;

            navigator.showScreen(ScreenNavigator.Screen.GROUP_SELECTOR);
        }
    }

    void updateReadyState() {
        if (currentLevel.hasSection() && currentLevel.section != PondLevel.Section.AMULETS &&
                !unlocks.hasTutorialDone(currentLevel.section)) {

            // A pending tutorial outside AMULETS starts in RUNNING directly; every other case
            // waits in READY.
            DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.RUNNING);
        } else {
            DuckPondGame.gameManager.getPlayScreen().setState(PlayScreen.State.READY);
        }
    }

    boolean advanceToNextLevel() {
        // When nothing is found it returns false and keeps the current level, though currentGroup
        // may already have changed.
        PondLevel level = findAvailableLevel();
        if (level != null) {
            loadLevel(level);
            return true;
        } else {
            return false;
        }
    }
}
