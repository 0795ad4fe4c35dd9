package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Array under its ProGuard name a_2 (same class, second name). */
public class a_2<T> extends Array<T> {
}
