package b.a.a.z.a.l;

/** Stand-in for scene2d Drawable: something with a minimum size (painting is not modelled). */
public interface g {
    float getMinWidth();

    float getMinHeight();
}
