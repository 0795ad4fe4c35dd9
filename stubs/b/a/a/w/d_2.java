package b.a.a.w;

import com.badlogic.gdx.utils.Array;

/** Stand-in for libGDX's MapLayer (ProGuard name d_2): a named layer of map objects. */
public class d_2 {
    private final String name;
    private final Array<f_2> objects = new Array<>();

    public d_2(String name) {
        this.name = name;
    }

    /** getName */
    public String a() {
        return name;
    }

    /** getObjects */
    public Array<f_2> b() {
        return objects;
    }
}
