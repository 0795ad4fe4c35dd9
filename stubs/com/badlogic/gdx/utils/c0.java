package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** Stand-in for libGDX's Pool (ProGuard name c0): reuses freed objects; free resets Poolables. */
public abstract class c0<T> {
    /**
     * Unbounded here; libGDX's Pool discards objects freed beyond its max.
     */
    private final ArrayList<T> free = new ArrayList<>();

    /** newObject */
    protected abstract T a();

    /** obtain */
    public T b() {
        return free.isEmpty() ? a() : free.remove(free.size() - 1);
    }

    /** free */
    public void a(T object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        free.add(object);
        if (object instanceof Pool.Poolable) ((Pool.Poolable) object).reset();
    }

    /** freeAll */
    public void a(Array<T> objects) {
        for (T object : objects) if (object != null) a(object);
    }
}
