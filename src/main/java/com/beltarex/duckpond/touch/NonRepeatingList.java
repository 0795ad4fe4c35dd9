package com.beltarex.duckpond.touch;

import com.badlogic.gdx.math.g;

import java.util.ArrayList;

/** A list that can pick items at random, but that
 * won't pick the last item sampled.
 */
public class NonRepeatingList<T> extends ArrayList<T> {
    private int lastIndex;

    public T pickRandom() {
        int index;
        do {
            index = g.c(size() - 1);
        } while (index == lastIndex && size() > 1);
        // Stored so that the next call redraws if it lands on this index again.
        lastIndex = index;
        return get(index);
    }
}
