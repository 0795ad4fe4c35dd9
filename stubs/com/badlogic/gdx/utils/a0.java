package com.badlogic.gdx.utils;

import java.util.HashSet;

/** Stand-in for libGDX's ObjectSet (ProGuard name a0): unique values; c is the size. */
public class a0<T> {
    public int c;
    private final HashSet<T> set = new HashSet<>();

    public boolean add(T value) {
        // HashSet takes null; libGDX's ObjectSet throws on null.
        boolean added = set.add(value);
        c = set.size();
        return added;
    }

    public boolean remove(T value) {
        boolean removed = set.remove(value);
        c = set.size();
        return removed;
    }

    public void clear() {
        set.clear();
        c = 0;
    }
}
