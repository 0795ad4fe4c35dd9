/*
 * Each call to a(float) polls assets.updateLoading() and treats a negative result as finished;
 * once the repository also reports isLoaded(), it loads the session, reloads the inventory and
 * shows the menu, returning before drawing anything. Until then it draws the splash background
 * (centred on the origin, viewport.j by viewport.k in size) and the logo with the batch, then two
 * rectangles at (-13, -50) with the shape renderer: a 26-by-1 track and a fill of width progress
 * times 26. The batch and shape renderer are built in the constructor and freed in dispose().
 */
package com.beltarex.duckpond.hud;

import b.a.a.g;
import b.a.a.q;
import b.a.a.u.j;

import com.badlogic.gdx.graphics.g2d.l;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.repository.GameRepository;

/**
 * Loading screen: draws the splash image and a progress bar, then switches to the menu
 * once loading has finished.
 */
public class PowerGauge extends q {
	private final GameAssets assets;
	private final ScreenNavigator screens;
	private final GameRepository progress;
	private final ScoreCounter session;
	private final UpgradeInventory sound;
	private final j viewport;
	private final l batch;
	private final com.badlogic.gdx.graphics.glutils.q shapeRenderer;


	PowerGauge(GameAssets game, ScreenNavigator screens, GameRepository progressRepo, ScoreCounter session, UpgradeInventory sound) {
		this.assets = game;
		this.screens = screens;
		this.progress = progressRepo;
		this.session = session;
		this.sound = sound;
		// The viewport is 90 units wide, and its height keeps the ratio g.b.b() / g.b.c(); values
		// of 1920 and 1080 give a height of 160.
		float height = ((float)g.b.b() * 90.f / (float) g.b.c());
		this.viewport = new j(90.f, height);
		this.batch = new l();
		this.shapeRenderer = new com.badlogic.gdx.graphics.glutils.q();
		shapeRenderer.a(1, 1, 1, 1);
	}


	@Override
    public void a(float delta) {
		float progress = assets.updateLoading();
        // The local progress hides the field of the same name, so the repository is reached
        // through this.progress.
        if (progress < 0 && this.progress.isLoaded()) {
			session.load();
			sound.reload();
        	screens.showScreen(ScreenNavigator.Screen.MENU);
        	return;
		}
		else if (progress < 0) {
			// Loading is finished but the repository is not ready yet, so a full bar is drawn and
			// the check repeats on the next frame.
			progress = 1;
		}

    	g.g.a(1f, 1f, 1f, 1f);
        // clear color and depth buffers, plus the coverage buffer when coverage sampling is on
        g.g.s(0x4100 | (g.b.j().h? 32768: 0));
		batch.b(viewport.f);
		batch.d();
    	batch.a(assets.splash.splashBackground, -viewport.j / 2, -viewport.k / 2, viewport.j, viewport.k);
    	batch.a(assets.splash.logo, -15, -20, 30, 40);
		batch.j();
		g.g.a(770, 771);
		g.g.c(3042);
		shapeRenderer.b(viewport.f);
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.q.a_2.Filled);
		shapeRenderer.a(.7f, .7f, .7f, 1f);
        shapeRenderer.b(-13, -50, 26, 1);
        shapeRenderer.a(1f, 1f, 1f, 1f);
        // The fill width scales the 26-unit track, so a progress of 0.5 gives a width of 13.
        shapeRenderer.b(-13, -50, progress * 26, 1);
        shapeRenderer.j();
		g.g.q(3042);
	}

	@Override
    public void dispose() {
        batch.dispose();
        shapeRenderer.dispose();
	}
}
