package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Pool, here only for its Poolable interface (the pool itself is c0). */
public final class Pool {
    public interface Poolable {
        void reset();
    }
}
