/*
 * Shows a pond screen: four ducks and five wall blades drawn over a grass background, with a
 * banner and a table of navigation buttons on a stage above them. The constructor fixes the world
 * width at 2 and derives the height from the screen ratio, a(int, int) recomputes both, and
 * updateBoardLayout reads them each frame. a() points the contact handler at this level, spawns
 * the entities and builds the buttons, while b() calls clearEntities. Each frame of a(float) steps
 * the level and the mixer, then issues the batch calls, then the stage calls.
 */
package com.beltarex.duckpond.screen;

import b.a.a.p;
import b.a.a.z.a.k.s;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.physics.box2d.World;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.game.ContactHandler;
import com.beltarex.duckpond.entity.Duck;
import com.beltarex.duckpond.entity.Entity;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.touch.ActionButton;

public class GameScreen extends PondLevel implements p {

    private final com.badlogic.gdx.graphics.g2d.b_2 batch = new l();
    private final GameAssets config;
    private final SoundManager audio;
    private final ScreenNavigator navigator;
    private final World world2;
    private final ContactHandler contactListener2;
    private final b.a.a.z.a.h stage;

    /**
     * These three sizes are fractions of b.a.a.g.b.c(), read once at construction into final
     * fields, so a later resize does not change them; a value of 1080 gives 270, 864 and 356.4.
     */
    private final float smallButtonSize = b.a.a.g.b.c() * 0.25f;
    private final float boardSize = b.a.a.g.b.c() * 0.8f;
    private final float shopButtonSize = b.a.a.g.b.c() * 0.33f;

    /**
     * The ratio and both world sizes are shared by the constructor, resize, a() and
     * updateBoardLayout; worldWidth is assigned only in the constructor.
     */
    private float aspectRatio;
    private float worldWidth;
    private float worldHeight;
    private final b.a.a.u.j viewport;

    GameScreen(GameAssets config, SoundManager audio, ScreenNavigator navigator, World world, ContactHandler contactListener) {
        super(-1, -1);

        this.config = config;
        this.audio = audio;
        this.navigator = navigator;
        this.world2 = world;
        this.contactListener2 = contactListener;
        stage = new b.a.a.z.a.h(new com.badlogic.gdx.utils.x0.d_2());
        // worldHeight is worldWidth times the ratio, so the view is always 2 units wide; a ratio
        // of 16/9 gives 3.55556, the same height the grass background is drawn with in a(float).
        aspectRatio = (float) b.a.a.g.b.b() / b.a.a.g.b.c();
        worldWidth = 2;
        worldHeight = worldWidth * aspectRatio;
        viewport = new b.a.a.u.j(worldWidth, worldHeight);
    }

    private void updateBoardLayout() {
        // Picks grass panels by comparing against 16/9: above it, one panel goes at the top and
        // one at the bottom; below it, the other branch runs; at exactly 16/9 nothing is drawn
        // here.
        if (aspectRatio > 16.0f / 9.0f) {
            // The panel takes 85% of the height beyond 3.55556: a ratio of 2 gives worldHeight 4
            // and a panel height of (4 - 3.55556) * 0.85, about 0.378.
            float panelHeight = (worldHeight - 3.55556f) * 0.85f;
            batch.a(config.hud.grassFrames[0], -worldWidth / 2.0f, worldHeight / 2.0f - panelHeight, worldWidth, panelHeight);
            batch.a(config.hud.grassFrames[2], -worldWidth / 2.0f, -worldHeight / 2.0f, worldWidth, panelHeight);
        } else if (aspectRatio < 16.0f / 9.0f) {
            float panelWidth = (worldWidth - 2) * 0.85f;
            // This value is grassFrames[1].n divided by its o, times worldHeight; both calls below
            // pass it third and worldHeight fourth.
            float panelHeight = (float) config.hud.grassFrames[1].n / config.hud.grassFrames[1].o * worldHeight;
            batch.a(config.hud.grassFrames[1], 50.0f - panelWidth, -80.0f, panelHeight, worldHeight);
            batch.a(config.hud.grassFrames[3], -50.0f - (panelHeight - panelWidth), -80.0f, panelHeight, worldHeight);
        }
    }

    @Override
    public void a() {
        stage.p();
        b.a.a.g.d.a(stage);

        //init world
        world2.a(contactListener2);
        // The same ContactHandler the world was just given is now pointed at this screen, so both
        // steps must stay before entities are created.
        contactListener2.setLevel(this);

        //add entities
        ducks.add(entities.createDuck(0.2f, 0.2f, 0.2f, Entity.Color.BLUE, false));
        ducks.add(entities.createDuck(-0.2f, 0.2f, 0.2f, Entity.Color.RED, false));
        ducks.add(entities.createDuck(0.2f, -0.2f, 0.2f, Entity.Color.GREEN, false));
        ducks.add(entities.createDuck(-0.2f, -0.2f, 0.2f, Entity.Color.YELLOW, false));

        // The first two blades sit at y = -(0.05 + aspectRatio) and +(0.05 + aspectRatio); since
        // half of worldHeight equals aspectRatio, that is 0.05 beyond each edge of the view, e.g.
        // ±2.05 for a ratio of 2.
        walls.add(entities.createBlade(0.0f, -0.05f - (aspectRatio * 2.0f) / 2.0f, 2f, 0.1f, 0.0f));
        walls.add(entities.createBlade(0.0f, +0.05f + (aspectRatio * 2.0f) / 2.0f, 2f, 0.1f, 0.0f));
        walls.add(entities.createBlade(0.0f, +1.0f, 1.70f, 0.65f, 5.0f));
        walls.add(entities.createBlade(0.0f, -0.2f, 0.45f, 1.1f, 0.0f));
        walls.add(entities.createBlade(0.0f, -1.26f, 0.62f, 0.15f, 0.0f));

        //stage
        s table = new s();
        table.d(1);

        //board
        table.U();
        table.b(b.a.a.g.b.c() / 2, b.a.a.g.b.b() / 2);

        b.a.a.z.a.b_2 backgroundImage = new b.a.a.z.a.k.a_2(new b.a.a.z.a.l.m(config.mainMenu.duckPondBanner));
        backgroundImage.c(b.a.a.g.b.c() * 0.8f, b.a.a.g.b.c() * 0.8f * 0.493f);

        // The banner cell is boardSize wide and 0.49333 of that tall, so at a b.a.a.g.b.c() of
        // 1080 it is 864 by about 426.2.
        b.a.a.z.a.k.c_2 backgroundCell = table.d(backgroundImage);
        backgroundCell.a(boardSize, 0.49333f * boardSize);
        backgroundCell.i(100.0f);
        backgroundCell.l();

        //button
        b.a.a.z.a.b_2 groupSelectorButton = new ActionButton(new b.a.a.z.a.l.m(config.mainMenu.playButtons[0]),
                new b.a.a.z.a.l.m(config.mainMenu.playButtons[1]),
                audio);
        // Each navigation button's listener only calls navigator.showScreen with its own target
        // screen.
        groupSelectorButton.b(new b.a.a.z.a.l.d_2() {
            @Override
            public void b(b.a.a.z.a.f_2 actor, float x, float y) {
                navigator.showScreen(ScreenNavigator.Screen.GROUP_SELECTOR);
            }
        });

        table.U();
        b.a.a.z.a.k.c_2 groupSelectorCell = table.d(groupSelectorButton);
        // Each of the three navigation buttons gets a cell smallButtonSize wide and 75% as tall,
        // e.g. 270 by 202.5 at 1080.
        groupSelectorCell.a(smallButtonSize, smallButtonSize * 0.75f);
        groupSelectorCell.i(10.0f);

        //button
        table.c0();
        b.a.a.z.a.b_2 shopButton = new ActionButton(new b.a.a.z.a.l.m(config.mainMenu.shopButtons[0]),
                new b.a.a.z.a.l.m(config.mainMenu.shopButtons[1]),
                audio);
        shopButton.b(new b.a.a.z.a.l.d_2() {
            @Override
            public void b(b.a.a.z.a.f_2 actor, float x, float y) {
                navigator.showScreen(ScreenNavigator.Screen.SHOP);
            }
        });
        table.U();
        b.a.a.z.a.k.c_2 shopCell = table.d(shopButton);
        shopCell.a(smallButtonSize, smallButtonSize * 0.75f);
        shopCell.i(10.0f);

        //button
        table.c0();
        b.a.a.z.a.b_2 extrasButton = new ActionButton(new b.a.a.z.a.l.m(config.mainMenu.impExtraButtons[0]),
                new b.a.a.z.a.l.m(config.mainMenu.impExtraButtons[1]),
                audio);
        extrasButton.b(new b.a.a.z.a.l.d_2() {
            @Override
            public void b(b.a.a.z.a.f_2 actor, float x, float y) {
                navigator.showScreen(ScreenNavigator.Screen.EXTRAS);
            }
        });
        table.U();
        b.a.a.z.a.k.c_2 extrasCell = table.d(extrasButton);
        extrasCell.a(smallButtonSize, smallButtonSize * 0.75f);
        extrasCell.i(10.0f);

        //button
        table.c0();
        b.a.a.z.a.b_2 websiteButton = new ActionButton(new b.a.a.z.a.l.m(config.mainMenu.websiteButtons[0]),
                new b.a.a.z.a.l.m(config.mainMenu.websiteButtons[1]),
                audio);
        websiteButton.b(new b.a.a.z.a.l.d_2() {
            @Override
            public void b(b.a.a.z.a.f_2 actor, float x, float y) {
                // Unlike the other buttons, this one passes a fixed string to b.a.a.g.f.a instead
                // of switching screens.
                b.a.a.g.f.a("http://studio.example");
            }
        });
        b.a.a.z.a.k.c_2 websiteCell = table.d(websiteButton);
        // The website cell is wider and flatter: shopButtonSize by 27.5% of it, about 356.4 by 98
        // at 1080.
        websiteCell.a(shopButtonSize, shopButtonSize * 0.275f);
        websiteCell.c();
        websiteCell.j(200.0f);
        table.c0();

        stage.a(table);

        audio.switchMusic(audio.ostMenu, 0.3f, true);
    }

    @Override
    public void a(float delta) {
        b.a.a.g.g.a(0f, 0f, 0f, 1f);
        b.a.a.g.g.s((b.a.a.g.b.j().h ? 32768 : 0) | 0x4100);

        // The level update and the mixer step both run before any draw call of this frame.
        update(delta);
        mixer.step();

        // Every batch call of the frame, the grass background, each duck and then
        // updateBoardLayout's panels, sits between batch.d() and batch.j() in that order; the
        // stage is handled only after batch.j().
        batch.b(viewport.f);
        batch.d();

        //background
        batch.a(config.background.grass, -1.0f, -1.77778f, 2.0f, 3.55556f);

        //ducks
        for (Duck duck : ducks) {
            duck.draw(batch);
        }

        updateBoardLayout();

        batch.j();

        stage.c(delta);
        stage.q();
    }

    @Override
    public void a(int width, int height) {
        // Recomputed as height over width with worldWidth kept at 2: a 1080 by 2160 window gives
        // ratio 2 and worldHeight 4. The wall blades a() placed from the earlier ratio are not
        // touched here.
        aspectRatio = (float) height / width;
        // worldHeight and the camera follow the new ratio. updateBoardLayout picks up the new
        // value on the next frame.
        worldHeight = worldWidth * aspectRatio;
        viewport.k = worldHeight;
        viewport.update();
        stage.y().a(width, height, true);
    }

    @Override
    public void b() {
        // a() appends to ducks and walls on every call and does not clear them itself; this is the
        // only place in this class that clearEntities runs.
        clearEntities();
    }

    @Override
    public void dispose() {
        stage.dispose();
        batch.dispose();
    }

    @Override
    public void pause() {
        audio.pauseAll();
    }

    @Override
    public void resume() {
        audio.resumeAll();
    }
}
