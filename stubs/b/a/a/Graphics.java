package b.a.a;

/** Stand-in for libGDX's Graphics (its name never appears in the project). */
public interface Graphics {
    /** getHeight in pixels */
    int b();

    /** getWidth in pixels */
    int c();

    /** getDeltaTime in seconds */
    float d();

    /** getBufferFormat */
    BufferFormat j();

    /** Graphics.BufferFormat; h = coverageSampling. */
    class BufferFormat {
        public final boolean h;

        /**
         * Unlike libGDX's BufferFormat, only coverage sampling is kept.
         */
        public BufferFormat(boolean coverageSampling) {
            h = coverageSampling;
        }
    }
}
