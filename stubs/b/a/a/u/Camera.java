package b.a.a.u;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.q;

/** Stand-in for libGDX's Camera (f combined, j/k viewport width/height as the code reads them).
 *  Only axis-aligned cameras exist in the game, so project/unproject invert the combined matrix's
 *  scale and translation directly; the results are libGDX's. */
public abstract class Camera {
    public final q position = new q();
    public final Matrix4 f = new Matrix4();
    public float j, k;

    public abstract void update();

    /** Screen pixels (y down) -> world, within the screen rectangle vx, vy, vw, vh (y up). */
    public q unproject(q v, float vx, float vy, float vw, float vh) {
        float[] m = f.val;
        float x = 2 * (v.c - vx) / vw - 1, y = 2 * (b.a.a.g.b.b() - v.d - vy) / vh - 1, z = 2 * v.e - 1;
        v.c((x - m[12]) / m[0], (y - m[13]) / m[5], (z - m[14]) / m[10]);
        return v;
    }

    /** World -> screen pixels (y up, as libGDX's project). */
    public q project(q v, float vx, float vy, float vw, float vh) {
        float[] m = f.val;
        v.c(vw * (m[0] * v.c + m[12] + 1) / 2 + vx, vh * (m[5] * v.d + m[13] + 1) / 2 + vy, (m[10] * v.e + m[14] + 1) / 2);
        return v;
    }
}
