package b.a.a.u;

/** Stand-in for libGDX's GL20: rendering draws nothing, so these calls do nothing. */
public class GL20 {
    /** glClearColor */
    public void a(float r, float g, float b, float a) {}

    /** glClear */
    public void s(int mask) {}

    /** glBlendFunc */
    public void a(int sfactor, int dfactor) {}

    /** glEnable */
    public void c(int cap) {}

    /** glDisable */
    public void q(int cap) {}
}
