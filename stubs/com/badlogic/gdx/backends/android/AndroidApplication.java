package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import b.a.a.ApplicationListener;
import b.a.a.Files;
import b.a.a.Graphics;
import b.a.a.InputProcessor;
import b.a.a.Net;
import b.a.a.u.GL20;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

/** Stand-in for libGDX's AndroidApplication: an Activity that runs an ApplicationListener. initialize() fills Gdx, shows a
 *  plain View whose touches go to the input processor, and calls create and resize; then render runs about 60 times a
 *  second from a main-looper Handler while the activity is resumed. Lifecycle: onPause = pause, onResume = resume (not
 *  the first one), onDestroy = dispose. */
public class AndroidApplication extends Activity implements b.a.a.a_2 {
    private static final long FRAME_MS = 16;
    private static final float MAX_DELTA = 0.1f;

    private ApplicationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Runnable> runnables = new ArrayList<>();
    private final Runnable frame = this::frame;
    private View view;
    private boolean running, firstResume = true;
    private long lastFrame;
    private float delta;
    private int width, height;

    private final GdxInput input = new GdxInput();
    private SensorManager sensors;
    private Sensor accelerometer;
    private final float[] acceleration = new float[3];

    private final Graphics graphics = new Graphics() {
        private final BufferFormat format = new BufferFormat(false);

        public int b() {
            return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
        }

        public int c() {
            return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
        }

        public float d() {
            return delta;
        }

        public BufferFormat j() {
            return format;
        }
    };

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        view = new TouchView(this);
        setContentView(view);
        sensors = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        b.a.a.g.a = this;
        b.a.a.g.b = graphics;
        b.a.a.g.d = input;
        b.a.a.g.e = new Files() {
            public b.a.a.t.a_2 b(String path) {
                return new b.a.a.t.a_2(path, getAssets());
            }
        };
        b.a.a.g.f = (Net) uri -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if (intent.resolveActivity(getPackageManager()) == null) return false;
            startActivity(intent);
            return true;
        };
        b.a.a.g.g = new GL20();
        lastFrame = SystemClock.uptimeMillis();
        // create, resize and every later render run on the main thread here. libGDX's
        // AndroidApplication runs them on its GL rendering thread.
        listener.a();
        // The view has not been laid out yet and reports 0, so this first resize takes the display
        // size from the fallback in graphics.
        width = graphics.c();
        height = graphics.b();
        listener.a(width, height);
    }

    private void frame() {
        if (!running) return;
        long now = SystemClock.uptimeMillis();
        delta = Math.min((now - lastFrame) / 1000f, MAX_DELTA);
        lastFrame = now;
        // Once the view is laid out, its real size replaces the display-size fallback. A second
        // resize follows whenever the two differ.
        if (graphics.c() != width || graphics.b() != height) listener.a(width = graphics.c(), height = graphics.b());
        Runnable[] pending;
        synchronized (runnables) {
            pending = runnables.toArray(new Runnable[0]);
            runnables.clear();
        }
        for (Runnable r : pending) r.run();
        listener.render();
        handler.postAtTime(frame, now + FRAME_MS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null) return;
        if (accelerometer != null) sensors.registerListener(input, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        if (!firstResume) listener.resume();
        firstResume = false;
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        if (listener != null && running) {
            running = false;
            handler.removeCallbacks(frame);
            if (accelerometer != null) sensors.unregisterListener(input);
            listener.b();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        running = false;
        handler.removeCallbacks(frame);
        if (listener != null) listener.dispose();
        Timer.instance().clear();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key reaches the processor, and only while it is caught. libGDX's
        // AndroidApplication hands every key event to the input processor.
        if (keyCode != KeyEvent.KEYCODE_BACK || !input.catchBack) return super.onKeyDown(keyCode, event);
        if (input.processor != null) input.processor.c(keyCode);
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !input.catchBack) return super.onKeyUp(keyCode, event);
        if (input.processor != null) input.processor.b(keyCode);
        return true;
    }

    // Application

    public b.a.a.o a(String name) {
        return new b.a.a.o(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void a(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    public a_3 a() {
        return a_3.Android;
    }

    public void b(String tag, String message) {
        Log.i(tag, message);
    }

    public void b(String tag, String message, Throwable exception) {
        Log.i(tag, message, exception);
    }

    public void c(String tag, String message) {
        Log.e(tag, message);
    }

    /** Input: the processor, the catch-back-key flag and the accelerometer, given as libGDX gives it (axes of the
     *  device's natural orientation: on a device whose natural orientation is landscape x and y are swapped). */
    private class GdxInput implements b.a.a.i, SensorEventListener {
        InputProcessor processor;
        boolean catchBack;

        public void a(InputProcessor processor) {
            this.processor = processor;
        }

        public InputProcessor getInputProcessor() {
            return processor;
        }

        public void a(boolean catchBack) {
            this.catchBack = catchBack;
        }

        public boolean a(b_2 peripheral) {
            return peripheral == b_2.Accelerometer && accelerometer != null;
        }

        public float a() {
            return acceleration[0];
        }

        public float d() {
            return acceleration[1];
        }

        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            int orientation = getResources().getConfiguration().orientation;
            boolean upright = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
            boolean landscapeNatural = upright ? orientation == Configuration.ORIENTATION_LANDSCAPE : orientation == Configuration.ORIENTATION_PORTRAIT;
            acceleration[0] = landscapeNatural ? event.values[1] : event.values[0];
            acceleration[1] = landscapeNatural ? -event.values[0] : event.values[1];
            acceleration[2] = event.values[2];
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    }

    /** The content view: its touches reach the input processor in screen pixels, y down. */
    private class TouchView extends View {
        TouchView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            InputProcessor p = input.processor;
            if (p == null) return true;
            int index = e.getActionIndex();
            int x = (int) e.getX(index), y = (int) e.getY(index), pointer = e.getPointerId(index);
            // Touches go to the processor at once, on the main thread. libGDX's AndroidInput
            // queues them and hands them over just before the next render.
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    p.a(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    p.b(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int k = 0; k < e.getPointerCount(); k++) p.a((int) e.getX(k), (int) e.getY(k), e.getPointerId(k));
                    break;
            }
            return true;
        }
    }
}
