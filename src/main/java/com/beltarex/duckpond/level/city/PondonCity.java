/*
 * Pondon city screen: a LevelScreen fully defined by constant superclass arguments, pairing the
 * TELEPORT chapter type with two values that b_2.a builds from hex strings.
 */
package com.beltarex.duckpond.level.city;

import b.a.a.u.b_2;

import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelScreen;

public class PondonCity extends LevelScreen {

    public PondonCity() {
        super(
                6, 1250, 78, 300,
                "Pondon", Chapter.ChapterType.TELEPORT,
                b_2.a("0055ff"), b_2.a("f8f9fc")
        );
    }

}
