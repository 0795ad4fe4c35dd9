/*
 * Game-play screen that ties together the physics world, the level controller, the level renderer,
 * the sound manager and the HUD overlay. Each a(float) call first advances the simulation when the
 * State allows it and always updates the overlay, then clears the frame and draws the level and
 * the overlay. setState is the single place where music and sound cues follow a state change, and
 * it also resets the overlay and clears pending Timer tasks. pause() and b() move the screen into
 * PAUSE, while a() and resume() hand the overlay to b.a.a.g.d.a.
 */
package com.beltarex.duckpond.game;

import com.badlogic.gdx.utils.Timer;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;

public class PlayScreen extends b.a.a.q {

    private final PhysicsWorld loader;
    private final LevelController level;
    private final LevelRenderer renderer;
    private final SoundManager sounds;
    private final GameHud overlay;
    /**
     * Null until setState or b() assigns it; updateGame switches on it, so one of those must run
     * before the first a(float) call.
     */
    private State state;

    PlayScreen(PhysicsWorld loader, LevelController level, LevelRenderer renderer, SoundManager sounds,
                      GameHud overlay) {

        this.loader = loader;
        this.level = level;
        this.renderer = renderer;
        this.sounds = sounds;
        this.overlay = overlay;
    }

    /**
     * Physics and level logic advance only in RUNNING and RUNNING_TIMEOUT. The overlay keeps
     * updating in every state.
     */
    private void updateGame(float delta) {
        switch (state) {
            case RUNNING:
            case RUNNING_TIMEOUT:
                // The physics step runs before the controller is updated with delta; loader.step
                // itself takes no delta.
                loader.step();
                level.update(delta);
                break;
            default:
                break;
        }

        overlay.update(delta);
    }

    private void renderLevel() {
        b.a.a.g.g.a(1, 1, 1, 1);

        // clear mask: 0x4100 always, plus 0x8000 when the buffer format has coverage sampling
        int mask = 0;
        if (b.a.a.g.b.j().h) {
            mask |= 1 << 15;
        }
        mask |= 1 << 14 | 1 << 8;
        b.a.a.g.g.s(mask);

        // Without a current level, only the clear is drawn.
        if (level.currentLevel != null) {
            renderer.renderBackground();
            renderer.renderLevel();

            // The overlay is drawn after the level, and only when a level exists.
            overlay.render();
        }
    }

    @Override
    public void a() {
        // Hands the overlay to b.a.a.g.d.a, passes true, then builds the overlay's buttons;
        // resume() repeats only the first two calls.
        b.a.a.g.d.a(overlay);
        b.a.a.g.d.a(true);
        overlay.setupButtons();
    }

    @Override
    public void a(float delta) {
        // Update always comes before rendering, so each frame draws the state this tick left
        // behind.
        updateGame(delta);
        renderLevel();
    }

    @Override
    public void a(int width, int height) {
        // The renderer and the overlay receive the same new size.
        renderer.resize(width, height);
        overlay.resize(width, height);
    }

    /**
     * overlay.resetLevel runs on every call, including a call that repeats the current state.
     */
    public void setState(State newState) {
        state = newState;
        overlay.resetLevel();
        // A hurry switch still pending from RUNNING_TIMEOUT is dropped with any change of state.
        Timer.instance().clear();

        switch (newState) {
            case LEVEL_COMPLETED:
                sounds.stopAll();
                sounds.switchMusic(sounds.levelCompleted, 0.4f, true);
                break;
            case READY:
                break;
            case RUNNING:
                sounds.switchMusic(sounds.duckPondTheme, 0.3f, true);
                // Reads currentLevel without a null check, so a level has to be loaded before
                // switching to RUNNING.
                if (level.currentLevel.magnets.size > 0) {
                    // playMusic(sounds.windMill, ...) runs only when the loaded level has at least
                    // one magnet.
                    sounds.playMusic(sounds.windMill, 1, true);
                }
                break;
            case RUNNING_TIMEOUT:
                sounds.playSound(sounds.hurryTransition, 0.3f);

                // The hurry music starts one second after the transition sound.
                Timer.schedule(new Timer.Task() {

                    @Override
                    public void run() {

                        sounds.switchMusic(sounds.duckPondThemeHurry, 0.3f, true);
                    }
                }, 1);

                Timer.instance().a();
                break;
            // PAUSE, LEVEL_FAILED and TUTORIAL all silence every sound.
            default:
                sounds.stopAll();
                break;
        }
    }

    /**
     * Passes the chapter and then the level to the controller; the screen's state is left as it
     * is, so the caller sets it afterwards.
     */
    public void setupLevel(Chapter group, PondLevel pondLevel) {
        level.setGroup(group);
        level.loadLevel(pondLevel);
    }

    @Override
    public void b() {
        // Forces PAUSE from any state, unlike pause(), which changes only the running states.
        state = State.PAUSE;
        // Passes false to b.a.a.g.d.a, as pause() does.
        b.a.a.g.d.a(false);
        overlay.resetFontScale();
    }

    public State getState() {
        return state;
    }

    public boolean advanceToNextLevel() {
        // The controller's result is returned unchanged.
        return level.advanceToNextLevel();
    }

    @Override
    public void dispose() {
        // Only loader, renderer and overlay are disposed here; level and sounds are left alone.
        loader.dispose();
        renderer.dispose();
        overlay.dispose();
    }

    @Override
    public void pause() {
        // Ready, completed, failed and tutorial states survive a pause unchanged.
        if (state == State.RUNNING || state == State.RUNNING_TIMEOUT) {
            state = State.PAUSE;
        }

        // This call runs whatever the state, unlike the state change above.
        b.a.a.g.d.a(false);
    }

    @Override
    public void resume() {
        // Same two calls as a(), but setupButtons is not run again.
        b.a.a.g.d.a(overlay);
        b.a.a.g.d.a(true);
    }

    /**
     * The enum is package-private, so code outside com.beltarex.duckpond.game cannot name these
     * constants; the tests compare getState() as a string for that reason.
     */
    enum State {
        READY,
        RUNNING,
        RUNNING_TIMEOUT,
        PAUSE,
        LEVEL_COMPLETED,
        LEVEL_FAILED, TUTORIAL
    }
}
