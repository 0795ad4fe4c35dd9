/*
 * Ducklin city screen: a LevelScreen fully defined by constant superclass arguments, pairing the
 * COLORED_WALLS chapter type with two values that b_2.a builds from hex strings.
 */
package com.beltarex.duckpond.level.city;

import b.a.a.u.b_2;

import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelScreen;

public class DucklinCity extends LevelScreen {

    public DucklinCity() {
        super(
                5, 600, 56, 200,
                "Ducklin", Chapter.ChapterType.COLORED_WALLS,
                b_2.a("aaff00"), b_2.a("3b4d17")
        );
    }

}
