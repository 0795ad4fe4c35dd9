package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for libGDX's Array (ProGuard name a_2 extends it): an ordered, resizable list; size is the public field. */
public class Array<T> implements Iterable<T> {
    /**
     * No equals or hashCode here, so arrays compare by identity, whereas libGDX's Array compares
     * its items in order.
     */
    public int size;
    private Object[] items = new Object[16];

    public void add(T value) {
        f(1);
        items[size++] = value;
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return (T) items[index];
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    /** first() */
    public T a() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        return get(0);
    }

    private int indexOf(T value, boolean identity) {
        for (int k = 0; k < size; k++)
            if (identity ? items[k] == value : value == null ? items[k] == null : value.equals(items[k])) return k;
        return -1;
    }

    public boolean contains(T value, boolean identity) {
        return indexOf(value, identity) >= 0;
    }

    /** contains(value, identity) */
    public boolean a(T value, boolean identity) {
        return contains(value, identity);
    }

    /** removeValue(value, identity) */
    public boolean c(T value, boolean identity) {
        int index = indexOf(value, identity);
        if (index < 0) return false;
        removeIndex(index);
        return true;
    }

    private void removeIndex(int index) {
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
    }

    /** ensureCapacity(additional) */
    public void f(int additional) {
        if (size + additional > items.length) items = Arrays.copyOf(items, Math.max(8, (size + additional) * 7 / 4));
    }

    /** Iterates in order; remove() removes the last element returned. */
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int next;
            boolean removable;

            public boolean hasNext() {
                return next < size;
            }

            public T next() {
                if (next >= size) throw new NoSuchElementException();
                removable = true;
                return get(next++);
            }

            public void remove() {
                if (!removable) throw new IllegalStateException();
                removable = false;
                removeIndex(--next);
            }
        };
    }
}
