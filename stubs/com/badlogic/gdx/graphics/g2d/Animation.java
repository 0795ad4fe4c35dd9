package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's Animation: key frames, frame duration and play mode. */
public class Animation<T> {
    /**
     * Only LOOP here; libGDX also has NORMAL, reversed, ping-pong and random play modes.
     */
    public enum PlayMode { LOOP }

    private final List<T> frames = new ArrayList<>();
    private final float frameDuration;
    private final PlayMode playMode;

    public Animation(float frameDuration, Array<? extends T> keyFrames, PlayMode playMode) {
        this.frameDuration = frameDuration;
        this.playMode = playMode;
        for (T frame : keyFrames) frames.add(frame);
    }

    /** getKeyFrame(stateTime) */
    public T a(float stateTime) {
        if (frames.size() == 1) return frames.get(0);
        int index = (int) (stateTime / frameDuration);
        return frames.get(playMode == PlayMode.LOOP ? index % frames.size() : Math.min(frames.size() - 1, index));
    }
}
