package b.a.a.s;

import com.badlogic.gdx.utils.Disposable;

/** Stand-in for libGDX's Music (ProGuard name a_2): the file must exist; play, loop, volume, pause and stop are kept as state, nothing sounds. */
public class a_2 implements Disposable {
    private boolean playing, looping;
    private float volume = 1;

    public a_2(b.a.a.t.a_2 file) {
        if (!file.exists()) throw new IllegalArgumentException("File not found: " + file.path());
    }

    /** setVolume */
    public void b(float volume) {
        this.volume = volume;
    }

    /** setLooping */
    public void a(boolean looping) {
        this.looping = looping;
    }

    /** play */
    public void l() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isLooping() {
        return looping;
    }

    public float getVolume() {
        return volume;
    }

    public void dispose() {
        stop();
    }
}
