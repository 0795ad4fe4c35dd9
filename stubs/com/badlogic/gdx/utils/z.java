package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for libGDX's ObjectMap (ProGuard name z); nested c_2 = ObjectMap.Keys. */
public class z<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    /** put */
    public V b(K key, V value) {
        // HashMap takes a null key; libGDX's ObjectMap.put throws on one.
        return map.put(key, value);
    }

    /** get */
    public V b(K key) {
        return map.get(key);
    }

    /** keys() */
    public c_2<K> b() {
        // A fresh iterator each call; libGDX reuses its Keys objects by default.
        return new c_2<>(this);
    }

    /** Stand-in for ObjectMap.Keys: an iterator over the keys at the time of the last reset. */
    public static class c_2<K> implements Iterator<K> {
        private final z<K, ?> owner;
        private Iterator<K> keys;

        c_2(z<K, ?> owner) {
            this.owner = owner;
            iterator_2();
        }

        /** iterator(): starts again from the first key */
        public c_2<K> iterator_2() {
            keys = new ArrayList<>(owner.map.keySet()).iterator();
            return this;
        }

        public boolean hasNext() {
            return keys.hasNext();
        }

        public K next() {
            if (!keys.hasNext()) throw new NoSuchElementException();
            return keys.next();
        }
    }
}
