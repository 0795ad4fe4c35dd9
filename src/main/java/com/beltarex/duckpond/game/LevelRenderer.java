/*
 * Draws the play area in two passes: renderBackground covers the whole 2 by 3.55556 world with the
 * grass texture, and renderLevel draws each entity list of the controller's current level, ducks
 * last. Both passes share the one batch and viewport created here, which resize and dispose act
 * on.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.entity.Brick;
import com.beltarex.duckpond.entity.Bridge;
import com.beltarex.duckpond.entity.Coin;
import com.beltarex.duckpond.entity.Coin2;
import com.beltarex.duckpond.entity.Duck;
import com.beltarex.duckpond.entity.Hoop;
import com.beltarex.duckpond.entity.Magnet;
import com.beltarex.duckpond.entity.Portal;

class LevelRenderer {

    private final LevelController level;
    private final com.badlogic.gdx.utils.x0.e_2 viewport;
    private final com.badlogic.gdx.graphics.g2d.l batch;
    private final GameAssets assets;

    LevelRenderer(LevelController level, GameAssets assets) {
        this.level = level;
        this.assets = assets;
        // The world is 2 units wide and 3.55556 high, a 9:16 ratio, matching the rectangle in
        // renderBackground and the walls built by PhysicsWorld.
        this.viewport = new com.badlogic.gdx.utils.x0.a_2(
                2.0f, 3.55556f);
        this.batch = new com.badlogic.gdx.graphics.g2d.l();
    }

    void dispose() {
        batch.dispose();
    }

    void resize(int width, int height) {
        viewport.a(width, height, false);
    }

    void renderBackground() {
        viewport.a();
        batch.b(viewport.b().f);
        batch.d();
        // The rectangle starts half the width and height below the origin, at (-1, -1.77778), so
        // the 2 by 3.55556 world is centred on (0, 0).
        batch.a(assets.background.grass,
                -1.0f,
                -1.77778f,
                2.0f,
                3.55556f);
        batch.j();
    }

    void renderLevel() {
        viewport.a();
        batch.b(viewport.b().f);
        batch.d();
        // Reads level.currentLevel directly, so this must not run after loadNextLevel has cleared
        // it.
        for (Hoop spring : level.currentLevel.springs) spring.draw(batch);
        for (Brick wall : level.currentLevel.walls) wall.draw(batch);
        for (Bridge magnet : level.currentLevel.magnets) magnet.draw(batch);
        for (Magnet bumper : level.currentLevel.bumpers) bumper.draw(batch);
        for (Portal teleport : level.currentLevel.teleports) teleport.draw(batch);
        for (Coin coin : level.currentLevel.coins) coin.draw(batch);
        for (Coin2 gun : level.currentLevel.shooters) gun.draw(batch);

        // Ducks come after every other list, and pendingDucks come after ducks.
        for (Duck duck : level.currentLevel.ducks) duck.draw(batch);
        for (Duck duck : level.currentLevel.pendingDucks) duck.draw(batch);

        batch.j();
    }
}
