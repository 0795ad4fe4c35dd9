package com.badlogic.gdx.math;

/** Stand-in for libGDX's MathUtils under its ProGuard name g (same class, second name). */
public class g extends MathUtils {
}
