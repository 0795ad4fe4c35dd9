package b.a.a.u;

/** Stand-in for libGDX's Color: r, g, b, a are the fields a, b, c, d; the statics keep their
 *  ProGuard letters (e WHITE, g GRAY, i BLACK, z GOLDENROD, E RED). */
public class b_2 {
    public static final b_2 e = new b_2(1, 1, 1, 1), g = a("7f7f7fff"), i = new b_2(0, 0, 0, 1),
            z = a("daa520ff"), E = new b_2(1, 0, 0, 1);
    public float a, b, c, d;

    public b_2(float r, float g, float b, float a) { set(r, g, b, a); }

    public b_2(b_2 color) { set(color); }

    public b_2 set(float r, float g, float b, float a) {
        // Values are stored as given, with no clamping; libGDX's Color clamps each component to
        // 0..1 here.
        this.a = r; this.b = g; this.c = b; this.d = a;
        return this;
    }

    public b_2 set(b_2 color) { return set(color.a, color.b, color.c, color.d); }

    /** Color.valueOf: "RRGGBB" or "RRGGBBAA", '#' optional. */
    public static b_2 a(String hex) {
        if (hex.charAt(0) == '#') hex = hex.substring(1);
        float[] v = {0, 0, 0, 1};
        for (int k = 0; k < 4 && 2 * k + 2 <= hex.length(); k++) v[k] = Integer.parseInt(hex.substring(2 * k, 2 * k + 2), 16) / 255f;
        return new b_2(v[0], v[1], v[2], v[3]);
    }
}

