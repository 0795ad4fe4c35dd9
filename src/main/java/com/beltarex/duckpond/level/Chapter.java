/*
 * Groups an ordered list of levels with a purchase state and an optional milestone level, and
 * answers progress queries over them. The constructor has the game manager inject the
 * achievements, progress and profile collaborators, then loads the stored purchase state from the
 * profile. Navigation (nextLevel, unlockNext) walks the list by position and equality, while
 * countSaved, totalStars and reportStars aggregate over every level. makeAvailable and purchase
 * persist state changes through the profile, and a successful tryComplete grants an achievement
 * chosen by the chapter's type.
 */
package com.beltarex.duckpond.level;

import com.badlogic.gdx.utils.a_2;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.DuckPondGame;

import java.util.Iterator;

public abstract class Chapter {

    public enum ChapterType {
        BONUS,
        INTRO,
        WALLS,
        OVERCROWDING,
        MOBILE_WALLS,
        COLORED_WALLS,
        MAGNETS,
        TELEPORT,
        FOOD,
        WHITE_DUCKS,
        INVERTED_GRAVITY
    }

    /**
     * Moves only forward: makeAvailable acts only on UNAVAILABLE and purchase only on PURCHASABLE,
     * and neither steps back.
     */
    public enum PurchaseState {
        UNAVAILABLE,
        PURCHASABLE,
        PURCHASED
    }

    /**
     * Package-private, like progress and profile, so ChapterInjector can assign them from outside
     * the class.
     */
    GameService achievements;
    GameCallbacks progress;
    GameRepository profile;
    public final a_2<PondLevel> levels;
    /**
     * Optional level reached after the last one; null means none, and both nextLevel and
     * checkMilestone check for that.
     */
    public LevelActor milestone;
    public final String title;
    public final int id;
    private PurchaseState state;
    public final int order;
    public final int unlockCost;
    public final int price;
    public final ChapterType type;
    public final b.a.a.u.b_2 icon;

    protected Chapter(int id, int price, int order, int unlockCost, String title, ChapterType chapterType, b.a.a.u.b_2 unlockedIcon, b.a.a.u.b_2 icon) {
        this.order = order;
        this.unlockCost = unlockCost;
        this.title = title;
        this.type = chapterType;
        this.icon = icon;
        // profile is read below to load the purchase state, so this call must leave it assigned.
        DuckPondGame.gameManager.injectChapter(this);
        this.id = id;
        this.price = price;
        this.state = this.profile.getChapterState(id);
        this.levels = new a_2<>();
    }

    /**
     * Types without a case here (BONUS, MAGNETS, FOOD, WHITE_DUCKS, INVERTED_GRAVITY) return
     * without granting anything.
     */
    private void awardChampion() {
        GameService.Achievement achievement;
        switch (this.type) {
            case INTRO:
                achievement = GameService.Achievement.CHAMPION_OF_WINGAPORE;
                break;
            case WALLS:
                achievement = GameService.Achievement.CHAMPION_OF_BAGHDUCK;
                break;
            case OVERCROWDING:
                achievement = GameService.Achievement.CHAMPION_OF_ISTANPOOL;
                break;
            case MOBILE_WALLS:
                achievement = GameService.Achievement.CHAMPION_OF_BUDANEST;
                break;
            case COLORED_WALLS:
                achievement = GameService.Achievement.CHAMPION_OF_DUCKLIN;
                break;
            case TELEPORT:
                achievement = GameService.Achievement.CHAMPION_OF_PONDON;
                break;
            default:
                return;
        }
        this.achievements.unlockAchievement(achievement);
    }

    /**
     * Counts levels for which the profile holds a score under their levelId; levels never played
     * add nothing.
     */
    public int countSaved() {
        int i = 0;
        Iterator<PondLevel> it = this.levels.iterator();
        while (true) {
            int count = i;
            if (!it.hasNext()) {
                return count;
            }
            i = this.profile.hasScore(it.next().levelId) ? count + 1 : count;
        }
    }

    /**
     * A level found at index i before the last returns the level at i+1. The last level returns
     * the milestone only when it exists and is unlocked; otherwise it gets null, as does a level
     * not in the list.
     */
    public PondLevel nextLevel(PondLevel pondLevel) {
        int i = 0;
        if (this.levels.get(this.levels.size - 1).equals(pondLevel) && this.milestone != null && this.milestone.isUnlocked()) {
            return this.milestone;
        }
        while (i < this.levels.size - 1) {
            if (this.levels.get(i).equals(pondLevel)) {
                return this.levels.get(i + 1);
            }
            i++;
        }
        return null;
    }

    public int totalStars() {
        int i = 0;
        Iterator<PondLevel> it = this.levels.iterator();
        while (true) {
            int sum = i;
            if (!it.hasNext()) {
                return sum;
            }
            i = it.next().getStars() + sum;
        }
    }

    /**
     * Unlocks the successor of each matching entry; passing the last level does nothing, and the
     * milestone is left to checkMilestone.
     */
    public void unlockNext(PondLevel pondLevel) {
        int i = 0;
        while (i < this.levels.size - 1) {
            if (this.levels.get(i).equals(pondLevel)) {
                this.levels.get(i + 1).unlock();
            }
            i++;
        }
    }

    public PurchaseState getState() {
        return this.state;
    }

    /**
     * Fails at the first level that is locked or has a best score of 0. An empty list skips the
     * loop, so it awards the achievement and returns true. The achievement is requested again on
     * every successful call.
     */
    public boolean tryComplete() {
        int i = 0;
        while (i < this.levels.size) {
            if (this.levels.get(i).isUnlocked() && this.levels.get(i).getBestScore() != 0) {
                i++;
            } else {
                return false;
            }
        }
        awardChampion();
        return true;
    }

    /**
     * In any state other than PURCHASABLE the call does nothing and nothing is persisted.
     */
    public void purchase() {
        if (this.state == PurchaseState.PURCHASABLE) {
            this.state = PurchaseState.PURCHASED;
            this.profile.setChapterState(this.id, this.state);
        }
    }

    /**
     * Unlocks the milestone once the profile's total feathers reach its required count, e.g. 40
     * feathers meet a requirement of 40. An already unlocked milestone is skipped so unlock and
     * its callback do not repeat.
     */
    public void checkMilestone() {
        if (this.milestone != null && !this.milestone.isUnlocked() && this.profile.getTotalFeathers() >= this.milestone.getRequiredCount()) {
            this.milestone.unlock();
        }
    }

    /**
     * A free chapter (price 0) skips PURCHASABLE. Only the first call from UNAVAILABLE persists
     * the state and fires onChapterUnlocked.
     */
    public void makeAvailable() {
        if (this.state == PurchaseState.UNAVAILABLE) {
            this.state = this.price == 0 ? PurchaseState.PURCHASED : PurchaseState.PURCHASABLE;
            this.profile.setChapterState(this.id, this.state);
            this.progress.onChapterUnlocked(this.id);
        }
    }

    /**
     * Submits the sum of best scores, not star tiers, keyed by this chapter's type.
     */
    public void reportStars() {
        Iterator<PondLevel> it = this.levels.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().getBestScore();
        }
        this.achievements.submitScore(i, this.type);
    }
}
