/*
 * Quackshington city screen, named "Quackshington DC": a LevelScreen set up by constant superclass
 * arguments with the FOOD chapter type, passing b_2.e as its final value.
 */
package com.beltarex.duckpond.level.city;

import b.a.a.u.b_2;

import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelScreen;

public class QuackshingtonCity extends LevelScreen {

    public QuackshingtonCity() {
        super(
                7, 1500, 102, 400,
                "Quackshington DC", Chapter.ChapterType.FOOD,
                b_2.a("5500ff"), b_2.e
        );
    }

}
