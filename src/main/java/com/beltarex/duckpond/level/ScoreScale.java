/*
 * Converts a run's time in seconds into a score and a star tier, and keeps the best and latest
 * ScorePoint. Scores come from a linear map set in the constructor, tierAt inverts that map to get
 * back a time, and tiers count how far along thresholds a time gets before exceeding one.
 * PondLevel loads the stored best through normalize and setBest, then records each finished run
 * through recordLatest.
 */
package com.beltarex.duckpond.level;

public class ScoreScale {
    public static class ScorePoint {
        public final int score;
        public final int tier;

        /**
         * Tier comes first in the argument order.
         */
        public ScorePoint(int tier, int score) {
            this.tier = tier;
            this.score = score;
        }
    }

    public final float ceiling;
    private ScorePoint best;
    private ScorePoint latest;
    private final float offset;
    private final float scale;
    public final float[] thresholds;

    /**
     * seconds=60, rewardThreshold=10 give scale 19.98 and offset -200.8, so 35 s has the linear
     * value 498.5. Equal seconds and rewardThreshold divide by zero in float arithmetic.
     */
    public ScoreScale(float seconds, float rewardThreshold, float[] thresholds) {
        this.ceiling = thresholds[0] + 10.0f;
        this.scale = 999.0f / (seconds - rewardThreshold);
        this.offset = (((999.0f * rewardThreshold) / (seconds - rewardThreshold)) + 1.0f) * (-1.0f);
        this.thresholds = thresholds;
    }

    // Counts the leading thresholds the value does not exceed.
    private int tierOf(float seconds) {
        // With thresholds {60, 45, 30}, 50 s returns 1 and 20 s exceeds none, returning 3.
        int i = 0;
        for (float threshold : this.thresholds) {
            if (seconds > threshold) {
                return i;
            }
            i++;
        }
        return i;
    }

    // Maps the time linearly onto a score between 1 and 1000.
    private int scoreOf(float seconds) {
        return (int) com.badlogic.gdx.math.g.a((seconds * this.scale) + this.offset, 1.0f, 1000.0f);
    }

    public int tierAt(int score) {
        // With the constructor example, score 498 maps back to about 34.97 s.
        float seconds = (score - this.offset) / this.scale;
        int i = 0;
        for (float threshold : this.thresholds) {
            if (seconds > threshold) {
                return i;
            }
            i++;
        }
        return i;
    }

    public final ScorePoint getBest() {
        return this.best == null ? this.latest : this.best;
    }

    public ScorePoint normalize(ScorePoint scorePoint) {
        // Tiers up to 3 pass unchanged; higher ones are recomputed from the score, which is kept.
        if (scorePoint.tier <= 3) {
            return scorePoint;
        }
        return new ScorePoint(tierOf((scorePoint.score - this.offset) / this.scale), scorePoint.score);
    }

    public void recordLatest(float f) {
        int scoreOf = scoreOf(f);
        this.latest = new ScorePoint(tierOf(f), scoreOf);
        // Only a strictly higher score replaces best, and best must already be set.
        if (this.latest.score > this.best.score) {
            this.best = this.latest;
        }
    }

    public final ScorePoint getLatest() {
        // The zero point is returned fresh and not stored.
        return this.latest == null ? new ScorePoint(0, 0) : this.latest;
    }

    public final void setBest(ScorePoint scorePoint) {
        this.best = scorePoint;
    }

    public boolean isInTier(float value) {
        return this.thresholds[0] <= value && value < this.ceiling;
    }

    public boolean isAboveCeiling(float value) {
        return value >= this.ceiling;
    }
}
