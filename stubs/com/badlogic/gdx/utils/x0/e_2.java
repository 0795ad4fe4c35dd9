package com.badlogic.gdx.utils.x0;

import b.a.a.u.Camera;
import com.badlogic.gdx.math.q;

/** Stand-in for libGDX's Viewport: world size, the screen rectangle (pixels, y up, from the
 *  bottom left) and the camera, with libGDX's apply, project and unproject. Nothing reaches GL. */
public abstract class e_2 {
    protected final Camera camera = new b.a.a.u.j();
    protected float worldWidth, worldHeight;
    protected int screenX, screenY, screenWidth, screenHeight;

    /** update(screenWidth, screenHeight, centerCamera) */
    public abstract void a(int screenWidth, int screenHeight, boolean centerCamera);

    /** apply() */
    public void a() { apply(false); }

    public void apply(boolean centerCamera) {
        camera.j = worldWidth;
        camera.k = worldHeight;
        if (centerCamera) camera.position.c(worldWidth / 2, worldHeight / 2, 0);
        camera.update();
    }

    /** getCamera() */
    public Camera b() { return camera; }

    /** setWorldSize(width, height) */
    public void a(float width, float height) {
        worldWidth = width;
        worldHeight = height;
    }

    /** unproject(screenCoords): screen pixels (y down) -> world */
    public q a(q screen) { return camera.unproject(screen, screenX, screenY, screenWidth, screenHeight); }

    /** World -> screen pixels (y up), as libGDX's project. */
    public q project(q world) { return camera.project(world, screenX, screenY, screenWidth, screenHeight); }

    protected void setScreenBounds(int x, int y, int width, int height) {
        screenX = x;
        screenY = y;
        screenWidth = width;
        screenHeight = height;
    }

    /** Scaling.fit: the source size scaled to fit inside the target, keeping its aspect. */
    static float[] fit(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        float scale = targetHeight / targetWidth > sourceHeight / sourceWidth ? targetWidth / sourceWidth : targetHeight / sourceHeight;
        return new float[]{sourceWidth * scale, sourceHeight * scale};
    }

    public float getWorldWidth() { return worldWidth; }
    public float getWorldHeight() { return worldHeight; }
}
