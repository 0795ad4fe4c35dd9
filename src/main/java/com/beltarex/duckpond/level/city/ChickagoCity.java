/*
 * Chickago city screen: a LevelScreen fully defined by constant superclass arguments, pairing the
 * WHITE_DUCKS chapter type with two values that b_2.a builds from hex strings.
 */
package com.beltarex.duckpond.level.city;

import b.a.a.u.b_2;

import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelScreen;

public class ChickagoCity extends LevelScreen {

    public ChickagoCity() {
        super(
                8, 2000, 141, 450,
                "Chickago", Chapter.ChapterType.WHITE_DUCKS,
                b_2.a("aa55ff"), b_2.a("320b59")
        );
    }

}
