package b.a.a.s;

import com.badlogic.gdx.utils.Disposable;

/** Stand-in for libGDX's Music (ProGuard name a_2): the file must exist; play, pause and stop are kept as state (loop and volume are taken and dropped), nothing sounds. */
public class a_2 implements Disposable {
    private boolean playing;

    public a_2(b.a.a.t.a_2 file) {
        if (!file.exists()) throw new IllegalArgumentException("File not found: " + file.path());
    }

    /** setVolume */
    public void b(float volume) {}

    /** setLooping */
    public void a(boolean looping) {}

    /** play */
    public void l() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    /**
     * Same as pause here; libGDX's stop also rewinds to the start.
     */
    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void dispose() {
        stop();
    }
}
