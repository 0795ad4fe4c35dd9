/*
 * Base for bonus levels that run on a countdown. setup sets the required feather count, the unlock
 * state and the starting time. reset restores the clock, and update counts it down until all coins
 * are gone or time runs out. Scores and stars are always 0, and a finished level reports itself as
 * locked.
 */
package com.beltarex.duckpond.level;

import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.achievement.GameService;

public abstract class LevelActor extends PondLevel {

    private int requiredCount;
    private boolean finished;
    private int initialTime;

    protected LevelActor(int id) {
        super(id, 0, new ScoreScale(0, 0, new float[]{0, 0, 0}));
        DuckPondGame.gameManager.injectLevelActor(this);
        finished = profile.isBonusDone(levelId);
        unlocked = false;
    }

    protected void setup(int requiredCount, float time) {
        this.requiredCount = requiredCount;
        // For example, time 60.7 gives initialTime 60 and a scale from 0 to 60.7 whose three
        // breakpoints are all 50.7.
        unlocked = profile.getTotalFeathers() >= this.requiredCount;
        initialTime = (int)time;
        setScale(new ScoreScale(0, time, new float[]{time - 10, time - 10, time - 10}));
    }

    @Override
    public void update(float deltaTime) {
        elapsed -= deltaTime;
        // This stays true on every later update, so the achievement and profile calls repeat each
        // frame while the level is done.
        if(isDucksDone()) {
            if (coins.size == 0)
                achievements.unlockAchievement(GameService.Achievement.GREEDY_DUCK);
            finished = true;
            profile.addBonusDone(levelId);
        }
    }

    @Override
    public int getStars() {
        return 0;
    }

    @Override
    public int getBestScore() {
        return 0;
    }

    @Override
    public int getCurrentScore() {
        return 0;
    }

    @Override
    public float getElapsed() {
        return elapsed;
    }

    @Override
    public boolean isUnlocked() {
        return unlocked && !finished;
    }

    @Override
    public boolean isDucksDone() {
        return (coins.size == 0) || (elapsed <= 0);
    }

    @Override
    public boolean isWithinRange() {
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        elapsed = initialTime;
    }

    @Override
    public void unlock() {
        unlocked = true;
        profile.markLevelDone(levelId);
    }

    public int getRequiredCount () {
        return requiredCount;
    }

    public boolean isFinished() {
        return finished;
    }
}
