/*
 * setPosition ignores its arguments, whereas libGDX's moves every emitter.
 */
package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's ParticleEffect under its ProGuard name (ParticleEffect extends it and
 *  loads): draws nothing; keeps the time since start. Complete once the longest
 *  emitter's delay + duration + particle life has passed; never while an emitter is continuous. */
public class g {
    protected float time, lifetime;
    protected boolean continuous;

    /** isComplete() */
    public boolean o() { return !continuous && time >= lifetime; }

    /** draw(batch, delta): advances the effect */
    public void a(b_2 batch, float delta) { time += delta; }

    /** setPosition(x, y) */
    public void a(float x, float y) { }

    /** start() */
    public void p() { time = 0; }
}
