/*
 * Tracks a countdown and paints it as a square frame, an optional pulsing layer and an mm:ss label
 * placed around (x, y). A caller positions it with setup, may restart it with start, turns the
 * pulse on with activate, feeds frame time to tick and calls draw each frame. draw only reads the
 * remainingTime that tick last computed.
 */
package com.beltarex.duckpond.game;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.beltarex.duckpond.GameAssets;

public class CountdownTimer {

    private final GameAssets game;

    private float totalTime;
    private float remainingTime;
    /**
     * Time accumulated by tick since the last setup; remainingTime is derived from it and never
     * decremented directly.
     */
    private float elapsed = 0f;

    private float x, y;
    private float size;
    private double angle = 0;
    /**
     * Set only by activate and cleared by setup and start, so the pulse layer is off after every
     * restart.
     */
    private boolean active;

    CountdownTimer(GameAssets game) {
        this.game = game;
    }

    public float getRemainingTime() {
        return remainingTime;
    }

    /**
     * Keeps the last position and size, so setup must have run once before; start(30) after
     * setup(0, 0, 1, 60) restarts at 30 s in the same place.
     */
    public void start(float duration) {
        setup(x, y, size, duration);
    }

    public void setup(float x, float y, float size, float duration) {
        this.angle = 0;
        this.elapsed = 0;
        this.active = false;

        this.size = size;
        this.x = x;
        this.y = y;
        this.totalTime = duration;
        this.remainingTime = duration;
    }

    public void draw(b_2 batch) {
        drawFrame(batch);

        if (active) {
            drawPulse(batch);
        }

        drawLabel(batch);
    }

    private void drawFrame(b_2 batch) {
        // The corner passed is half a size left of and below (x, y): with size 1 at (3, 4) it is
        // (2.5, 3.5).
        batch.a(game.gameplay.timerBackgrounds[0],
                x - size/2f, y - size/2f,
                size, size, size, size, 1f, 1f, 0f);
    }

    private void drawPulse(b_2 batch) {
        CircleShape shape = new CircleShape();
        shape.a(new Vector2(x - size/2f, y - size/2f));
        shape.a(size);
        shape.a();

        // the pulse speeds up as the remaining time grows
        angle += Math.PI * remainingTime;
        // The modulo keeps angle in [0, 2π) however many frames pass; with 0.5 s remaining each
        // frame adds π/2, so the cycle repeats every four frames.
        angle %= 2 * Math.PI;

        b.a.a.u.b_2 old = new b.a.a.u.b_2(batch.m());
        b.a.a.u.b_2 pulse = new b.a.a.u.b_2(old);
        // The absolute sine puts this value in [0, 1], peaking at angle π/2 and falling to 0 at 0
        // and π.
        pulse.d = (float)Math.abs(Math.sin(angle));

        batch.a(pulse);
        batch.a(game.gameplay.timerBackgrounds[1],
                x - size/2f, y - size/2f, size, size);
        batch.a(old);
    }

    private void drawLabel(b_2 batch) {
        // The time is rounded up to whole seconds first. For 125.4 s that is 126, giving "02:06";
        // 59.5 s gives 60, shown as "01:00".
        int totalSeconds = (int)Math.ceil(remainingTime);
        int min = totalSeconds / 60;
        // Minutes are not capped, so 6000 s gives 100 and a three-digit minute field.
        int sec = totalSeconds % 60;

        b.a.a.z.a.k.j label = new b.a.a.z.a.k.j(String.format("%02d:%02d", min, sec),
                new b.a.a.z.a.k.j.a_2(game.fonts.blanchFont,
                        b.a.a.u.b_2.e));
        label.f(0.06f);
        label.c(size, size);
        label.d(1);

        b.a.a.z.a.k.e_2 copy = new b.a.a.z.a.k.e_2<>(label);
        copy.T();
        copy.d(size, size);
        copy.b(x, y);
        copy.a(batch, 1f);
    }

    public void activate() {
        angle = 0;
        // angle restarts at 0, so the pulse begins at zero strength because |sin 0| is 0.
        active = true;
    }

    public void tick(float delta) {
        elapsed += delta;
        // Subtracting from totalTime, rather than decrementing, means resetting elapsed in setup
        // is all a restart needs; remainingTime is not clamped and goes below 0 once elapsed
        // passes totalTime.
        remainingTime = totalTime - elapsed;
    }
}
