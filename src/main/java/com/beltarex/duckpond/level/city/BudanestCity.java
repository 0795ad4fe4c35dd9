/*
 * Budanest city screen: a LevelScreen whose whole setup is the constant superclass arguments, with
 * MOBILE_WALLS as its chapter type and two values from b_2.a.
 */
package com.beltarex.duckpond.level.city;

import b.a.a.u.b_2;

import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelScreen;

public class BudanestCity extends LevelScreen {

    public BudanestCity() {
        super(
                4, 400, 36, 150,
                "Budanest", Chapter.ChapterType.MOBILE_WALLS,
                b_2.a("55aa00"), b_2.a("ebfbdb")
        );
    }

}
