package com.badlogic.gdx.utils.x0;

/** Stand-in for libGDX's ExtendViewport (no maximum size): the minimum world fits the screen,
 *  then the world grows along the shorter side to fill it. */
public class a_2 extends e_2 {
    private final float minWorldWidth, minWorldHeight;

    public a_2(float minWorldWidth, float minWorldHeight) {
        this.minWorldWidth = minWorldWidth;
        this.minWorldHeight = minWorldHeight;
    }

    @Override public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        float width = minWorldWidth, height = minWorldHeight;
        float[] scaled = fit(width, height, screenWidth, screenHeight);
        int viewportWidth = Math.round(scaled[0]), viewportHeight = Math.round(scaled[1]);
        if (viewportWidth < screenWidth) {
            float toViewportSpace = viewportHeight / height, toWorldSpace = height / viewportHeight;
            float lengthen = (screenWidth - viewportWidth) * toWorldSpace;
            width += lengthen;
            viewportWidth += Math.round(lengthen * toViewportSpace);
        } else if (viewportHeight < screenHeight) {
            float toViewportSpace = viewportWidth / width, toWorldSpace = width / viewportWidth;
            float lengthen = (screenHeight - viewportHeight) * toWorldSpace;
            height += lengthen;
            viewportHeight += Math.round(lengthen * toViewportSpace);
        }
        a(width, height);
        setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
        apply(centerCamera);
    }
}
