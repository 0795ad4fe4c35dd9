package b.a.a.w.j;

import b.a.a.w.d_2;
import com.badlogic.gdx.utils.Array;

/** Stand-in for libGDX's TiledMap (ProGuard name b_2): a Map with layers, made by TmxMapLoader (h). */
public class b_2 extends b.a.a.w.b_2 {
    private final Array<d_2> layers = new Array<>();

    /** getLayers */
    public Array<d_2> o() {
        return layers;
    }
}
