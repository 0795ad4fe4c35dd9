package b.a.a.u;

/** Stand-in for libGDX's Texture: the image is not decoded; keeps the size its atlas page gives
 *  (the filters are taken and dropped). */
public class m {
    /** Stand-in for Texture.TextureFilter. */
    public enum b_2 { Nearest, Linear, MipMap, MipMapNearestNearest, MipMapLinearNearest, MipMapNearestLinear, MipMapLinearLinear }

    private final int width, height;

    /**
     * The file is never read; libGDX's Texture loads its pixels from it.
     */
    public m(b.a.a.t.a_2 file, int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** setFilter(min, mag) */
    public void a(b_2 min, b_2 mag) { }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
