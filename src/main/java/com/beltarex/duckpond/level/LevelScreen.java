/*
 * A chapter whose levels come from game.gameplay.levelsById for its id.
 */
package com.beltarex.duckpond.level;

import com.beltarex.duckpond.DuckPondGame;
import com.beltarex.duckpond.GameAssets;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class LevelScreen extends Chapter {

    GameAssets game;

    public LevelScreen(int id, int minAchievedStarsTotal, int price, int author,
                       String title,
                       ChapterType type,
                       b.a.a.u.b_2 tex, b.a.a.u.b_2 texMini) {
        super(id, minAchievedStarsTotal, price, author, title, type, tex, texMini);
        DuckPondGame.gameManager.injectLevelScreen(this);

        // game must already be set when this runs; it is read right after gameManager.injectLevelScreen(this).
        Map<Integer, b.a.a.w.j.b_2> levels = game.gameplay.levelsById.get(id);
        // The TreeSet visits ids in ascending order. For example, keys {2, 0, 1} give milestone
        // TimedLevel 0, then GravityLevels 1 and 2 in that order; negative ids are skipped.
        Iterator<Integer> it = new TreeSet<>(game.gameplay.levelsById.get(id).keySet()).iterator();
        while (it.hasNext()) {
            int n = it.next();
            if (n > 0)
                this.levels.add(new GravityLevel(id, n, levels.get(n)));
            else if (n == 0)
                this.milestone = new TimedLevel(id, levels.get(n));
        }
    }
    
}
