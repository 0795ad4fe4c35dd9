/*
 * Holds one level's runtime state: lists of entities taken from the ObstacleFactory pools, timing
 * and score counters, gravity settings, and a ScoreScale that turns elapsed time into a score and
 * star tier. Subclasses fill the lists and call setScale; reset prepares a run, update advances
 * every entity each frame, and once the ducks list is empty it records the time and persists the
 * best result. Entities go back to their pools through removeDucks, releasePending or
 * clearEntities before the lists are cleared. Unlocking and visits are persisted by levelId
 * through the profile.
 */
package com.beltarex.duckpond.level;

import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.a_2;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.game.ContactHandler;
import com.beltarex.duckpond.game.PhysicsWorld;
import com.beltarex.duckpond.entity.Bridge;
import com.beltarex.duckpond.entity.Brick;
import com.beltarex.duckpond.entity.Coin;
import com.beltarex.duckpond.entity.Duck;
import com.beltarex.duckpond.entity.Hoop;
import com.beltarex.duckpond.entity.Magnet;
import com.beltarex.duckpond.entity.ObstacleFactory;
import com.beltarex.duckpond.entity.Portal;
import com.beltarex.duckpond.entity.Coin2;

import java.util.Iterator;
import java.util.List;

public abstract class PondLevel {

    public enum Section {
        INTRO,
        COLORS,
        COINS,
        AMULETS,
        BONUS
    }

    /**
     * Sum of collected coin values for the current run; reset zeroes it.
     */
    private int score;
    private int attempts;
    boolean unlocked;
    public final int levelId;
    public final int players;
    /**
     * Only this list decides completion in isDucksDone; pendingDucks are updated and pooled but
     * never counted there.
     */
    public final a_2<Duck> ducks = new a_2<>();
    public final a_2<Duck> pendingDucks = new a_2<>();
    public final a_2<Hoop> springs = new a_2<>();
    public final a_2<Brick> walls = new a_2<>();
    public final a_2<Bridge> magnets = new a_2<>();
    public final a_2<Magnet> bumpers = new a_2<>();
    public final a_2<Portal> teleports = new a_2<>();
    /**
     * Rebuilt by emitSprites with one magnet per spring; shares magnetPool with bumpers.
     */
    public final a_2<Magnet> ropes = new a_2<>();
    public final a_2<Coin> coins = new a_2<>();
    public final a_2<Coin2> shooters = new a_2<>();
    /**
     * Seconds of the current run, summed from update's deltas and turned into a score by the
     * ScoreScale.
     */
    float elapsed;
    public boolean soloPlay;
    /**
     * Angle and coefficient are kept so reset can reapply them to mixer; defaults are 0 and 1.
     */
    private float gravityAngle;
    private float gravityCoeff;
    public Section section;
    private ScoreScale scale;
    protected GameService achievements;
    GameCallbacks progress;
    protected ObstacleFactory entities;
    protected PhysicsWorld mixer;
    GameRepository profile;
    SoundManager game;
    ContactHandler contactListener;
    World world;


    public PondLevel(int id, int playerCount) {
        this.soloPlay = false;
        this.gravityAngle = 0.0f;
        this.gravityCoeff = 1.0f;
        // profile is read two statements later, so this call must leave it assigned.
        DuckPondGame.gameManager.injectPondLevel(this);
        // Encodes both id and player count, e.g. id 7 with 2 players gives 702.
        this.levelId = (id * 100) + playerCount;
        this.players = playerCount;
        this.unlocked = this.profile.isLevelDone(this.levelId);
    }

    /**
     * Builds as above, then loads the stored best through setScale and reads the unlocked flag
     * again.
     */
    protected PondLevel(int id, int playerCount, ScoreScale scale) {
        this(id, playerCount);
        setScale(scale);
        this.unlocked = this.profile.isLevelDone(this.levelId);
    }

    /**
     * Maps a score back to a tier through scale, so scale must be set first.
     */
    public int tierFor(int score) {
        return this.scale.tierAt(score);
    }

    public void addScore(Coin.CoinType coinType) {
        this.score += coinType.value;
    }

    /**
     * Must run before getStars, getBestScore, getCurrentScore, tierFor or update, which all
     * dereference scale; the two-argument constructor leaves it null. Feathers go into the tier
     * slot of the ScorePoint.
     */
    protected void setScale(ScoreScale scoreScale) {
        this.scale = scoreScale;
        // The point is built from the profile's feathers and best score for this level;
        // normalize recomputes only tiers above 3, and the result is written back before becoming
        // best.
        ScoreScale.ScorePoint normalize = scoreScale.normalize(new ScoreScale.ScorePoint(this.profile.getFeathers(this.levelId), this.profile.getBestScore(this.levelId)));
        this.profile.recordScore(this.levelId, normalize.score, normalize.tier);
        scoreScale.setBest(normalize);
    }

    /**
     * Matching is exact and case-sensitive; an unknown string keeps the previous section, which
     * stays null if never set.
     */
    protected void selectSection(String str) {
        Section section;
        switch (str) {
            case "intro":
                section = Section.INTRO;
                break;
            case "colors":
                section = Section.COLORS;
                break;
            case "coins":
                section = Section.COINS;
                break;
            case "amulets":
                section = Section.AMULETS;
                break;
            case "bonus":
                section = Section.BONUS;
                break;
            default:
                return;
        }
        this.section = section;
    }

    /**
     * pending picks pendingDucks instead of ducks. Each duck that the given list contains is
     * returned to duckPool and removed through the iterator, which keeps the walk valid.
     */
    public void removeDucks(List<Duck> list, boolean pending) {
        a_2<Duck> source;
        if (pending) {
            source = this.pendingDucks;
        } else {
            source = this.ducks;
        }
        Iterator<Duck> it = source.iterator();
        while (it.hasNext()) {
            Duck next = it.next();
            if (list.contains(next)) {
                this.entities.duckPool.a(next);
                it.remove();
            }
        }
    }

    /**
     * Releases the current ropes first, so after each call ropes holds exactly one magnet per
     * spring, placed at the spring's position and colour with f passed through.
     */
    public void emitSprites(float f) {
        releasePending();
        Iterator<Hoop> it = this.springs.iterator();
        while (it.hasNext()) {
            Hoop next = it.next();
            this.ropes.add(this.entities.createMagnet(next.getPosition().x, next.getPosition().y, 0.1f, false, 10.0f, f, next.color));
        }
    }

    public void releasePending() {
        // Pooling must happen before clear, or the references would be gone before reaching
        // magnetPool.
        this.entities.magnetPool.a(this.ropes);
        this.ropes.clear();
    }

    /**
     * Stored as well as applied so reset can restore it; setGravityCoeff below does the same.
     */
    protected void setGravityAngle(float f) {
        this.mixer.setTilt(f);
        this.gravityAngle = f;
    }

    public void incrementAttempts() {
        this.attempts++;
    }

    protected void setGravityCoeff(float f) {
        this.mixer.setGravityAxes(f);
        this.gravityCoeff = f;
    }

    /**
     * Each list goes to its own pool before all are cleared; bumpers and ropes both return to
     * magnetPool.
     */
    public void clearEntities() {
        this.entities.duckPool.a(this.ducks);
        this.entities.duckPool.a(this.pendingDucks);
        this.entities.hoopPool.a(this.springs);
        this.entities.bladePool.a(this.walls);
        this.entities.fanPool.a(this.magnets);
        this.entities.magnetPool.a(this.bumpers);
        this.entities.pinPool.a(this.teleports);
        this.entities.magnetPool.a(this.ropes);
        this.entities.coinPool.a(this.coins);
        this.entities.bubblePool.a(this.shooters);
        this.ducks.clear();
        this.pendingDucks.clear();
        this.springs.clear();
        this.walls.clear();
        this.magnets.clear();
        this.bumpers.clear();
        this.ropes.clear();
        this.teleports.clear();
        this.coins.clear();
        this.shooters.clear();
    }

    public void update(float f) {
        this.elapsed += f;
        Iterator<Brick> wallIt = this.walls.iterator();
        while (wallIt.hasNext()) {
            wallIt.next().reverseAtLimit();
        }
        Iterator<Magnet> bumperIt = this.bumpers.iterator();
        while (bumperIt.hasNext()) {
            bumperIt.next().advance(f);
        }
        Iterator<Magnet> ropeIt = this.ropes.iterator();
        while (ropeIt.hasNext()) {
            ropeIt.next().pullContacts();
        }
        Iterator<Duck> duckIt = this.ducks.iterator();
        while (duckIt.hasNext()) {
            duckIt.next().updateBoost();
        }
        Iterator<Duck> pendingIt = this.pendingDucks.iterator();
        while (pendingIt.hasNext()) {
            pendingIt.next().updateBoost();
        }
        Iterator<Coin2> shooterIt = this.shooters.iterator();
        while (shooterIt.hasNext()) {
            shooterIt.next().update(f);
        }
        // This check runs on every call while ducks is empty, so the achievement, recordLatest and
        // recordBest repeat each time. recordLatest comes first so the persisted best includes
        // this run.
        if (isDucksDone()) {
            // SOLITARY_DUCKS needs more than one player with soloPlay still false.
            if (this.players > 1 && !this.soloPlay) {
                this.achievements.unlockAchievement(GameService.Achievement.SOLITARY_DUCKS);
            }
            this.scale.recordLatest(this.elapsed);
            this.profile.recordBest(this.levelId, getBestScore(), getStars());
        }
    }

    public int getScore() {
        return this.score;
    }

    public int getAttempts() {
        return this.attempts;
    }

    /**
     * Tier of the best point, or of the latest when no best is set.
     */
    public int getStars() {
        return this.scale.getBest().tier;
    }

    public ScoreScale getScale() {
        return this.scale;
    }

    public int getBestScore() {
        return this.scale.getBest().score;
    }

    public int getSavedScore() {
        return this.profile.getVisits(this.levelId);
    }

    /**
     * Returns 0 before any run is recorded, since getLatest supplies a zero point.
     */
    public int getCurrentScore() {
        return this.scale.getLatest().score;
    }

    public float getElapsed() {
        return this.elapsed;
    }

    public boolean hasSection() {
        return this.section != null;
    }

    public boolean isUnlocked() {
        return this.unlocked;
    }

    public boolean isDucksDone() {
        return this.ducks.size == 0;
    }

    /**
     * LevelActor instances always get false. For others, thresholds[0] = 30 gives a ceiling of 40,
     * so elapsed 40 or more is true.
     */
    public boolean hasReachedGoal() {
        return !(this instanceof LevelActor) && this.scale.isAboveCeiling(this.elapsed);
    }

    /**
     * With thresholds[0] = 30 this holds for elapsed in [30, 40); LevelActor instances always get
     * false.
     */
    public boolean isWithinRange() {
        return !(this instanceof LevelActor) && this.scale.isInTier(this.elapsed);
    }

    public void reset() {
        // The listener is registered with the world before this level is set on it.
        this.world.a(this.contactListener);
        this.contactListener.setLevel(this);
        // Counters and soloPlay are zeroed but the entity lists are left as they are; gravity is
        // reapplied from the stored fields.
        this.elapsed = 0.0f;
        this.score = 0;
        this.attempts = 0;
        this.profile.visitLevel(this.levelId);
        this.soloPlay = false;
        this.mixer.setTilt(this.gravityAngle);
        this.mixer.setGravityAxes(this.gravityCoeff);
    }

    /**
     * Persists the flag and notifies progress on every call, even when already unlocked.
     */
    public void unlock() {
        this.unlocked = true;
        this.profile.markLevelDone(this.levelId);
        this.progress.onLevelUnlocked(this.levelId);
    }

    /**
     * Steps each coin up one type: COPPER to SILVER, SILVER to GOLD, and any other type, GOLD
     * included, becomes CRYSTAL.
     */
    public void upgradeCoins() {
        Iterator<Coin> it = this.coins.iterator();
        while (it.hasNext()) {
            Coin next = it.next();
            Coin.CoinType coinType = Coin.CoinType.CRYSTAL;
            switch (next.type) {
                case COPPER:
                    coinType = Coin.CoinType.SILVER;
                    break;
                case SILVER:
                    coinType = Coin.CoinType.GOLD;
                    break;
            }
            next.type = coinType;
        }
    }
}
