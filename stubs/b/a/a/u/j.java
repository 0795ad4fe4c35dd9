package b.a.a.u;

/** Stand-in for libGDX's OrthographicCamera (near 0, far 100, looking down -z, zoom 1). */
public class j extends Camera {
    public j() {}

    public j(float viewportWidth, float viewportHeight) {
        j = viewportWidth;
        k = viewportHeight;
        update();
    }

    /** combined = ortho(-j/2, j/2, -k/2, k/2, 0, 100) * translate(-position). */
    @Override public void update() {
        // Zoom, direction and up are ignored here; libGDX's update uses all three.
        float[] m = f.val;
        java.util.Arrays.fill(m, 0);
        m[0] = 2 / j;
        m[5] = 2 / k;
        m[10] = -2 / 100f;
        m[12] = -2 * position.c / j;
        m[13] = -2 * position.d / k;
        m[14] = -1 + 2 * position.e / 100f;
        m[15] = 1;
    }
}
