/*
 * Holds only val, with none of libGDX's matrix operations.
 */
package com.badlogic.gdx.math;

/** Stand-in for libGDX's Matrix4: 16 floats, column-major (val[12], val[13], val[14] translate).
 *  Cameras fill it; batches and shape renderers only keep it. */
public class Matrix4 {
    public final float[] val = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
