/*
 * Abstract base for screens built on two b.a.a.z.a.h objects: rootTable, which receives the grass
 * background, and stage, whose overridden c(int) sends the navigator to screenFrom on the Android
 * back key. Each lifecycle method makes the same calls on rootTable first and then on stage, so
 * per frame rootTable is handled before stage.
 */
package com.beltarex.duckpond;

import com.beltarex.duckpond.navigation.ScreenNavigator;

public abstract class StageScreen implements b.a.a.p {

	protected final ScreenNavigator navigator;
	protected final b.a.a.z.a.h rootTable;
	protected final b.a.a.z.a.h stage;
	private final b.a.a.z.a.k.g background;

	public StageScreen(ScreenNavigator navigator, final GameAssets assets, final ScreenNavigator.Screen screenFrom) {
		this.navigator = navigator;

		rootTable = new b.a.a.z.a.h();
		stage = new b.a.a.z.a.h(new com.badlogic.gdx.utils.x0.b_2(1080, 1920)) {
			@Override
			public boolean c(int keyCode) {
				// Every key, the back key included after navigating, still goes to super.c, whose
				// result is returned.
				if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
					StageScreen.this.navigator.showScreen(screenFrom);
				}
				return super.c(keyCode);
			}
		};

		background = new b.a.a.z.a.k.g(assets.background.grass);
		background.b(true);
	}

	@Override
	public void a() {
		rootTable.p();
		stage.p();
		rootTable.a(background);
	}

	@Override
	public void a(float delta) {
		rootTable.c(delta);
		rootTable.y().a();
		rootTable.q();
		stage.c(delta);
		stage.y().a();
		stage.q();
	}

	@Override
	public void a(int width, int height) {
		rootTable.y().a(width, height, true);
		stage.y().a(width, height, true);
	}

	@Override
	public void dispose() {
		rootTable.dispose();
		stage.dispose();
	}
}
