/*
 * Declares the game-services contract: sign-in and its observable state, scores per chapter,
 * achievement unlocks and step progress, the two system screens, and snapshot save and load as
 * Completable and Single. It also holds the id strings: achievementIds for each chapter type and
 * one id for each Achievement constant.
 */
package com.beltarex.duckpond.achievement;

import com.beltarex.duckpond.level.Chapter.ChapterType;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public interface GameService {
    /**
     * Interface fields are implicitly public static final, so this map is one shared instance, yet
     * its final reference does not block put or remove. It is built as a double-brace anonymous
     * HashMap subclass covering eight chapter types, and PlayGamesService.submitScore looks up the
     * completed chapter here.
     */
    Map<ChapterType, String> achievementIds = new HashMap<ChapterType, String>() {
        {
            put(ChapterType.INTRO, "CgkIzZCLs_UJEAIQCA");
            put(ChapterType.WALLS, "CgkIzZCLs_UJEAIQCQ");
            put(ChapterType.OVERCROWDING, "CgkIzZCLs_UJEAIQCg");
            put(ChapterType.MOBILE_WALLS, "CgkIzZCLs_UJEAIQCw");
            put(ChapterType.COLORED_WALLS, "CgkIzZCLs_UJEAIQDA");
            put(ChapterType.TELEPORT, "CgkIzZCLs_UJEAIQDg");
            put(ChapterType.FOOD, "CgkIzZCLs_UJEAIQLQ");
            put(ChapterType.WHITE_DUCKS, "CgkIzZCLs_UJEAIQLg");
        }
    };

    /**
     * Each constant carries the id string that PlayGamesService passes for unlocks and step
     * updates.
     */
    enum Achievement {
        CHAMPION_OF_WINGAPORE("CgkIzZCLs_UJEAIQAw"),
        THE_DIVE("CgkIzZCLs_UJEAIQDw"),
        CLASH_OF_DUCKS("CgkIzZCLs_UJEAIQEA"),
        A_LOST_DUCK("CgkIzZCLs_UJEAIQEQ"),
        RAINBOW_DUCK("CgkIzZCLs_UJEAIQEw"),
        GREEDY_DUCK("CgkIzZCLs_UJEAIQFA"),
        SOLITARY_DUCKS("CgkIzZCLs_UJEAIQFQ"),
        OH_YOURE_BACK("CgkIzZCLs_UJEAIQIw"),
        CHAMPION_OF_BAGHDUCK("CgkIzZCLs_UJEAIQBA"),
        STEALTH_DUCK("CgkIzZCLs_UJEAIQGA"),
        KARATE_DUCK("CgkIzZCLs_UJEAIQGQ"),
        KUNG_FU_DUCK("CgkIzZCLs_UJEAIQGg"),
        I_LIKE_IT_HERE("CgkIzZCLs_UJEAIQJA"),
        DOUBLE_DUNKER("CgkIzZCLs_UJEAIQJg"),
        GOLD_FEVER("CgkIzZCLs_UJEAIQKA"),
        CHAMPION_OF_ISTANPOOL("CgkIzZCLs_UJEAIQBQ"),
        WANDERDUCK("CgkIzZCLs_UJEAIQHQ"),
        VISITORS("CgkIzZCLs_UJEAIQGw"),
        SMALL_POND("CgkIzZCLs_UJEAIQHA"),
        FAVORITE_POND("CgkIzZCLs_UJEAIQJQ"),
        CHAMPION_OF_BUDANEST("CgkIzZCLs_UJEAIQBg"),
        DUCK_SANDWICH("CgkIzZCLs_UJEAIQEg"),
        DEATH_FLIP("CgkIzZCLs_UJEAIQHg"),
        CHAMPION_OF_DUCKLIN("CgkIzZCLs_UJEAIQBw"),
        PRETTY_FLOWERS("CgkIzZCLs_UJEAIQHw"),
        CHAMPION_OF_PONDON("CgkIzZCLs_UJEAIQFw"),
        NO_WAY_BACK("CgkIzZCLs_UJEAIQIg"),
        HYPERDUCK("CgkIzZCLs_UJEAIQJw"),
        KIND_OF_MAGIC("CgkIzZCLs_UJEAIQKQ"),
        APPRENTICE_WIZARD("CgkIzZCLs_UJEAIQKg"),
        WIZARD_DUCK("CgkIzZCLs_UJEAIQKw"),
        CHAIN_EFFECT("CgkIzZCLs_UJEAIQLA");

        public final String id;

        Achievement(String id) {
            this.id = id;
        }
    }

    void signIn();

    void submitScore(int score, ChapterType completedChapter);

    void unlockAchievement(GameService.Achievement achievement);

    void setAchievementSteps(Achievement achievement, int steps, int totalSteps);

    /**
     * In PlayGamesService this emits true or false for each sign-in callback and replays nothing
     * to late subscribers.
     */
    Observable<Boolean> signInState();

    void incrementAchievement(GameService.Achievement achievement, int steps, int totalSteps);

    void showLeaderboards();

    boolean isSignedIn();

    void showAchievements();

    /**
     * In PlayGamesService the work starts only on subscription, and failures arrive through
     * onError rather than being thrown.
     */
    Completable saveGame(final byte[] data);

    Single<byte[]> loadGame();
}
