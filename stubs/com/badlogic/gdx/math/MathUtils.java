package com.badlogic.gdx.math;

import java.util.Random;

/** Stand-in for libGDX's MathUtils (ProGuard name g extends it). */
public class MathUtils {
    public static final float PI = (float) Math.PI;
    public static final float radiansToDegrees = 180f / PI;
    public static final float degreesToRadians = PI / 180;
    /**
     * Uses java.util.Random, whereas libGDX uses its own RandomXS128, so seeded sequences differ.
     */
    public static final Random random = new Random();

    /** cos(radians) */
    public static float a(float radians) {
        // Exact, unlike libGDX's table lookup.
        return (float) Math.cos(radians);
    }

    /** sin(radians) */
    public static float d(float radians) {
        return (float) Math.sin(radians);
    }

    /** random(range): 0..range inclusive */
    public static int c(int range) {
        return random.nextInt(range + 1);
    }

    /** random(start, end) */
    public static float b(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** lerp(from, to, progress) */
    public static float b(float from, float to, float progress) {
        return from + (to - from) * progress;
    }

    /** clamp */
    public static int a(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /** clamp */
    public static float a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
