/*
 * Amulet of the BETTER_COINS kind; while it is active, each apply call passes through to the
 * level's upgradeCoins.
 */
package com.beltarex.duckpond.amulet;

import com.beltarex.duckpond.level.PondLevel;

public class BetterCoinsAmulet extends Amulet {

	public BetterCoinsAmulet() {
		super(AmuletKind.BETTER_COINS);
	}

	@Override
	protected void applyEffect(PondLevel level) {
		level.upgradeCoins();
	}
}
