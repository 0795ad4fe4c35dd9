package com.badlogic.gdx.utils.x0;

/** Stand-in for libGDX's FitViewport: the world scaled to fit the screen, aspect kept,
 *  letterboxed in the middle. */
public class b_2 extends e_2 {
    public b_2(float worldWidth, float worldHeight) { a(worldWidth, worldHeight); }

    @Override public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        float[] scaled = fit(worldWidth, worldHeight, screenWidth, screenHeight);
        int width = Math.round(scaled[0]), height = Math.round(scaled[1]);
        setScreenBounds((screenWidth - width) / 2, (screenHeight - height) / 2, width, height);
        apply(centerCamera);
    }
}
