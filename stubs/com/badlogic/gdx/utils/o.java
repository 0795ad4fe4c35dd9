package com.badlogic.gdx.utils;

import java.util.HashMap;

/** Stand-in for libGDX's IntMap (ProGuard name o). */
public class o<V> {
    private final HashMap<Integer, V> map = new HashMap<>();

    /** put */
    public V b(int key, V value) {
        return map.put(key, value);
    }

    public V get(int key) {
        return map.get(key);
    }
}
