/*
 * Launches AndroidLauncher through the full activity lifecycle, then advances the main looper in
 * 100 ms steps for the requested seconds while the app's log is printed, so startup and the frame
 * loop can be watched from a console.
 */
package com.beltarex.duckpond;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game the way Android does (create, start, resume of AndroidLauncher), lets the main
 * looper run the frame loop for -Dseconds=N seconds (default 5) and prints the app's log.
 * Not part of the default test run: mvn -B test -Dtest=StartGame -Dseconds=8
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() throws InterruptedException {
        // Sends Robolectric's captured log to standard output.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        long seconds = Long.getLong("seconds", 5);
        // Ten 100 ms steps per simulated second, so -Dseconds=8 gives 80 steps.
        for (long i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The save loads on background threads, which run in real time.
            Thread.sleep(10);
        }
        System.out.println("StartGame: ran " + seconds + " s of frames");
    }
}
