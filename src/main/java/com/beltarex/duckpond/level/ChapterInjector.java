/*
 * Assigns the package-private collaborator fields of a Chapter, one static setter per field; since
 * the Chapter constructor reads profile right after its injection call, setProfile must have run
 * by then.
 */
package com.beltarex.duckpond.level;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;

public final class ChapterInjector {
        public static void setProgress(Chapter chapter, GameCallbacks gameCallbacks) {
            chapter.progress = gameCallbacks;
        }

        public static void setAchievements(Chapter chapter, GameService gameService) {
            chapter.achievements = gameService;
        }

        public static void setProfile(Chapter chapter, GameRepository repository) {
            chapter.profile = repository;
        }
    }
