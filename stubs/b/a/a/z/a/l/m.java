package b.a.a.z.a.l;

import com.badlogic.gdx.graphics.g2d.n;

/** Stand-in for scene2d TextureRegionDrawable: a region's size as minimum size. */
public class m implements g {
    public final n region;

    public m(n region) { this.region = region; }

    @Override
    public float getMinWidth() { return region == null ? 0 : region.getRegionWidth(); }

    @Override
    public float getMinHeight() { return region == null ? 0 : region.getRegionHeight(); }
}
