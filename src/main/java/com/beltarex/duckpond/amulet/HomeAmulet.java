/*
 * Amulet of the HOME kind whose effect passes a stored multiplier to the level's emitSprites on
 * each active turn.
 */
package com.beltarex.duckpond.amulet;

import com.beltarex.duckpond.level.PondLevel;

public class HomeAmulet extends Amulet {

	private float multiplier = 0.0f;

	public HomeAmulet() {
		super(AmuletKind.HOME);
	}

	@Override
	public boolean activate() {
		boolean v = super.activate();

		// This runs whatever super.activate returned, so activeTurns decides the value: 1 sets
		// 0.5, and higher counts halve it to 0.25, then 0.125.
		if (activeTurns > 1) {
			multiplier = multiplier * 0.5f; // halves on each further activation
		} else if (activeTurns == 1) {
			multiplier = 0.5f; // activated this turn
		}

		return v;
	}

	@Override
	protected void applyEffect(PondLevel level) {
		level.emitSprites(multiplier);
	}
}
