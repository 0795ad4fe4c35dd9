package com.badlogic.gdx.utils.x0;

/** Stand-in for libGDX's ScreenViewport: one world unit per screen pixel. */
public class d_2 extends e_2 {
    @Override public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        setScreenBounds(0, 0, screenWidth, screenHeight);
        // No unitsPerPixel: libGDX's ScreenViewport scales by it.
        a(screenWidth, screenHeight);
        apply(centerCamera);
    }
}
