/*
 * Istanpool city screen: a LevelScreen fully defined by constant superclass arguments, pairing the
 * OVERCROWDING chapter type with two values that b_2.a builds from hex strings.
 */
package com.beltarex.duckpond.level.city;

import b.a.a.u.b_2;

import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelScreen;

public class IstanpoolCity extends LevelScreen {

    public IstanpoolCity() {
        super(
                3, 200, 23, 100,
                "Istanpool", Chapter.ChapterType.OVERCROWDING,
                b_2.a("00aa55"), b_2.a("dbfbeb")
        );
    }

}
