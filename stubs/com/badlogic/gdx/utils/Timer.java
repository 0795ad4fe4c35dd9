package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for libGDX's Timer: tasks run on the main looper (the render thread here) after their delay. */
public class Timer {
    private static Timer instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Timer instance() {
        if (instance == null) instance = new Timer();
        return instance;
    }

    public static Task schedule(Task task, float delaySeconds) {
        instance().handler.postDelayed(task, (long) (delaySeconds * 1000));
        return task;
    }

    /** start(): like libGDX, a timer is started when made, so there is nothing to resume. */
    public void a() {
    }

    /** clear(): drops every pending task, as libGDX does when the application is disposed. */
    public void clear() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Unlike libGDX's Timer.Task, this has no cancel; only clear drops a posted task.
     */
    public abstract static class Task implements Runnable {
    }
}
