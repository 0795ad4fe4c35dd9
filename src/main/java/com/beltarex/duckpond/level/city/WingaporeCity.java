/*
 * Wingapore city screen for the INTRO chapter type, passing zero for the three numbers after 1.
 * Unlike the other cities, it makes itself available and unlocks levels.a() in its constructor.
 */
package com.beltarex.duckpond.level.city;

import b.a.a.u.b_2;

import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelScreen;

public class WingaporeCity extends LevelScreen {

    public WingaporeCity() {
        super(
                1, 0, 0, 0,
                "Wingapore", Chapter.ChapterType.INTRO, b_2.a("55ffaa"), b_2.a("1e4632")
        );
        makeAvailable();
        levels.a().unlock();
    }

}
