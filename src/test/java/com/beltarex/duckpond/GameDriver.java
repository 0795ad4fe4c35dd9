/*
 * Base class for Robolectric game tests. Before each test it routes RxJava's io, computation and
 * new-thread schedulers to the trampoline, calls b.a.a.y.j.setAnswerPaid(false) and registers a
 * shadow accelerometer; after each test it resets both. Subclasses call start() first, and the
 * other helpers then reach the running game through the activity's private listener field and the
 * input processor set on b.a.a.g.d. Simulated time passes only through frames(), so helpers that
 * inject input run a few frames before returning.
 */
package com.beltarex.duckpond;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Drives the game as a player would: starts AndroidLauncher, runs frames on the main looper, taps
 * actors at their place on screen through the launcher's View, presses back and tilts the phone.
 * Background schedulers run in place so that every run takes the same path.
 */
public abstract class GameDriver {

    /**
     * Set by start() and null before it; stop() takes it through pause, stop and destroy.
     */
    protected ActivityController<AndroidLauncher> controller;
    protected AndroidLauncher activity;
    /**
     * Registered with the application's shadow sensor manager in setUpDriver; tilt() builds its
     * events on this sensor.
     */
    private Sensor accelerometer;

    @Before
    public void setUpDriver() {
        // The trampoline runs RxJava work on the thread that schedules it rather than on pool
        // threads, so main-looper frames see the results without waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        b.a.a.y.j.setAnswerPaid(false);
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors(context).addSensor(accelerometer);
    }

    @After
    public void tearDownDriver() {
        // Restores RxJava's default schedulers so later test classes are not affected.
        RxJavaPlugins.reset();
        b.a.a.y.j.setAnswerPaid(false);
    }

    private static ShadowSensorManager sensors(Context context) {
        return shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    }

    /** Starts the game and waits until the loading screen has opened the menu. */
    protected void start() {
        // setup() takes the activity from create through resume and visible before the wait below.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        // Waits at most 10 seconds of simulated frames (625 steps) and fails the test if the
        // GameScreen never appears.
        runUntil(() -> screen() instanceof com.beltarex.duckpond.screen.GameScreen, 10);
    }

    /** Stops the running game as Android does when the player leaves it. */
    protected void stop() {
        controller.pause().stop().destroy();
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each step moves the main looper's clock on by 16 ms and runs whatever became due,
            // about 60 steps per second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    protected void seconds(float seconds) {
        // Example: seconds(1.5f) rounds 1500 / 16 = 93.75 up to 94 frames, while seconds(0.005f)
        // rounds to 0 and runs none.
        frames(Math.round(seconds * 1000 / 16));
    }

    protected void runUntil(BooleanSupplier condition, float maxSeconds) {
        // The condition is checked before each frame, so a condition that already holds costs no
        // frames; the loop stops after maxSeconds * 1000 / 16 frames, which is 625 for 10 s.
        for (int i = 0; i < maxSeconds * 1000 / 16 && !condition.getAsBoolean(); i++) {
            frames(1);
        }
        // Checked once more after the loop, so a condition reached on the last frame still passes.
        assertTrue("condition not reached in " + maxSeconds + " s", condition.getAsBoolean());
    }

    protected DuckPondGame game() {
        // Reads the launcher's private listener field, which field() finds on AndroidLauncher or
        // one of its superclasses.
        return (DuckPondGame) field(activity, "listener");
    }

    protected b.a.a.p screen() {
        return game().getScreen();
    }

    /** The stages that receive touches now, in the order they get them. */
    @SuppressWarnings("unchecked")
    protected List<b.a.a.z.a.h> stages() {
        List<b.a.a.z.a.h> stages = new ArrayList<>();
        // Only the processor on b.a.a.g.d is inspected. A single b.a.a.z.a.h is returned alone, a
        // b.a.a.k has its private processors list scanned in order, and any other processor gives
        // an empty list.
        b.a.a.InputProcessor processor = b.a.a.g.d.getInputProcessor();
        if (processor instanceof b.a.a.z.a.h) {
            stages.add((b.a.a.z.a.h) processor);
        } else if (processor instanceof b.a.a.k) {
            for (b.a.a.InputProcessor p : (List<b.a.a.InputProcessor>) field(processor, "processors")) {
                if (p instanceof b.a.a.z.a.h) {
                    stages.add((b.a.a.z.a.h) p);
                }
            }
        }
        return stages;
    }

    /** Every visible actor on the touch stages, topmost stage first. */
    protected List<b.a.a.z.a.b_2> actors() {
        List<b.a.a.z.a.b_2> actors = new ArrayList<>();
        for (b.a.a.z.a.h stage : stages()) {
            // validate() runs on each before its tree is walked.
            stage.validate();
            collect(stage.root, actors);
        }
        return actors;
    }

    private static void collect(b.a.a.z.a.b_2 actor, List<b.a.a.z.a.b_2> into) {
        // An invisible actor is skipped together with all its children, even children that are
        // visible.
        if (!actor.visible) {
            return;
        }
        into.add(actor);
        if (actor instanceof b.a.a.z.a.e_2) {
            // The children are copied first, so the walk iterates over a snapshot of the list; a
            // parent is always added before its children.
            for (b.a.a.z.a.b_2 child : new ArrayList<>(((b.a.a.z.a.e_2) actor).children)) {
                collect(child, into);
            }
        }
    }

    protected b.a.a.z.a.b_2 find(Predicate<b.a.a.z.a.b_2> test, String what) {
        // Returns the first match in collect order: earlier stages first, and within a stage a
        // parent before its children; fails the test when nothing matches.
        for (b.a.a.z.a.b_2 actor : actors()) {
            if (test.test(actor)) {
                return actor;
            }
        }
        throw new AssertionError("no " + what + " on screen");
    }

    /** The button whose picture (its up drawable) is the atlas region of that name. */
    protected b.a.a.z.a.k.a_2 button(String region) {
        // regionOf returns null for actors without a region, and region.equals(null) is false, so
        // such buttons never match.
        return (b.a.a.z.a.k.a_2) find(a -> a instanceof b.a.a.z.a.k.a_2 && region.equals(regionOf(a)),
                "button " + region);
    }

    protected static String regionOf(b.a.a.z.a.b_2 actor) {
        Object drawable = null;
        if (actor instanceof b.a.a.z.a.k.a_2) {
            Object style = field(actor, "style");
            // A missing style yields null, so the actor counts as having no region.
            drawable = style == null ? null : ((b.a.a.z.a.k.a_2.c_2) style).up;
        } else if (actor instanceof b.a.a.z.a.k.g) {
            drawable = field(actor, "drawable");
        }
        // Any drawable that is not b.a.a.z.a.l.m, or has no region, gives null.
        if (drawable instanceof b.a.a.z.a.l.m && ((b.a.a.z.a.l.m) drawable).region != null) {
            return ((b.a.a.z.a.l.m) drawable).region.toString();
        }
        return null;
    }

    /** Taps the middle of the actor at its place on screen. */
    protected void tap(b.a.a.z.a.b_2 actor) {
        assertNotNull(actor);
        b.a.a.z.a.h stage = stageOf(actor);
        stage.validate();
        // Starts at the actor's centre in its own space and adds the x and y of the actor and of
        // each parent up to the root.
        float x = actor.width / 2, y = actor.height / 2;
        for (b.a.a.z.a.b_2 a = actor; a != null; a = a.parent) {
            x += a.x;
            y += a.y;
        }
        // Projects through the stage's y() result; the point's c and d fields are then used as the
        // screen x and y.
        com.badlogic.gdx.math.q point = stage.y().project(new com.badlogic.gdx.math.q(x, y, 0));
        assertTrue("off screen", point.c >= 0 && point.c <= b.a.a.g.b.c() && point.d >= 0 && point.d <= b.a.a.g.b.b());
        // tapScreen counts y downward, so the projected y is flipped against b.a.a.g.b.b().
        tapScreen(point.c, b.a.a.g.b.b() - point.d);
    }

    /** Turns the phone: the game's View swaps its width and height. */
    protected void rotate() {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Lays the View out with its width and height swapped, then runs two frames.
        view.layout(0, 0, view.getHeight(), view.getWidth());
        frames(2);
    }

    /** Taps the screen at pixel (x, y), y down. */
    protected void tapScreen(float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Both events share one down time, the up event is stamped 50 ms later, and one frame runs
        // between them.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(1);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Two more frames run after the release before returning.
        frames(2);
    }

    private b.a.a.z.a.h stageOf(b.a.a.z.a.b_2 actor) {
        b.a.a.z.a.b_2 root = actor;
        // Climbs to the root actor, then matches that root against each stage's root.
        while (root.parent != null) {
            root = root.parent;
        }
        for (b.a.a.z.a.h stage : stages()) {
            if (stage.root == root) {
                return stage;
            }
        }
        throw new AssertionError("actor is not on a stage that takes touches");
    }

    /** Answers the sign-in the game started (at create or from a button) as the player would: OK or cancel. */
    protected void signIn(int result) {
        // Takes the next activity started for a result and fails the test if the game started
        // none.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        // The result is sent back with an empty Intent, so it carries only the result code.
        shadowOf(activity).receiveResult(started.intent, result, new android.content.Intent());
        frames(2);
    }

    /** Installs an app that opens this address (Net.openURI starts ACTION_VIEW only when one resolves it). */
    protected void browserFor(String uri) {
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // The resolve info is registered for an ACTION_VIEW Intent on exactly this URI; the game's
        // intent has to match it to resolve.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri)), browser);
    }

    protected void back() {
        // A full press is a down event followed by an up event, then two frames.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    /** Tilts the phone: the accelerometer reads x and y (m/s^2), as Android reports them. */
    protected void tilt(float x, float y) {
        // z is held at 9.8 so that only x and y vary; the event is sent at once, with no frames
        // run.
        SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[]{x, y, 9.8f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build();
        sensors(activity).sendSensorEventToListeners(event);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object target, String name) {
        // Searches the class and then each superclass and returns the first field with that name,
        // so a subclass field hides a parent's; the unchecked cast fails only where the caller
        // uses the value.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + target.getClass());
    }
}
