package b.a.a.s;

import com.badlogic.gdx.utils.Disposable;

/** Stand-in for libGDX's Sound (ProGuard name b_2): the file must exist; each play is counted, nothing sounds. */
public class b_2 implements Disposable {
    private int plays;

    public b_2(b.a.a.t.a_2 file) {
        if (!file.exists()) throw new IllegalArgumentException("File not found: " + file.path());
    }

    /** play(volume): the id of this play */
    public long a(float volume) {
        // Never -1, which libGDX returns when a play fails.
        return ++plays;
    }

    public int getPlayCount() {
        return plays;
    }

    public void dispose() {}
}
