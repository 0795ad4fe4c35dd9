package b.a.a.u;

/** Stand-in for libGDX's Texture: the image is not decoded; keeps its file, the size its atlas
 *  page gives, and the filters. */
public class m {
    /** Stand-in for Texture.TextureFilter. */
    public enum b_2 { Nearest, Linear, MipMap, MipMapNearestNearest, MipMapLinearNearest, MipMapNearestLinear, MipMapLinearLinear }

    private final b.a.a.t.a_2 file;
    private final int width, height;
    private b_2 minFilter = b_2.Nearest, magFilter = b_2.Nearest;

    public m(b.a.a.t.a_2 file, int width, int height) {
        this.file = file;
        this.width = width;
        this.height = height;
    }

    /** setFilter(min, mag) */
    public void a(b_2 min, b_2 mag) { minFilter = min; magFilter = mag; }

    public b_2 getMinFilter() { return minFilter; }
    public b_2 getMagFilter() { return magFilter; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public b.a.a.t.a_2 getFile() { return file; }
}
