/*
 * Baghduck city screen: a LevelScreen configured only through its superclass call, using the WALLS
 * chapter type and two values built by b_2.a from hex strings.
 */
package com.beltarex.duckpond.level.city;

import b.a.a.u.b_2;

import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.LevelScreen;

public class BaghduckCity extends LevelScreen {

    public BaghduckCity() {
        super(
                2, 100, 10, 50,
                "Baghduck", Chapter.ChapterType.WALLS,
                b_2.a("55ff00"), b_2.a("2b461e")
        );
    }

}
