/*
 * Amulet of the FLOOD kind that enlarges every hoop in the level's springs list on each turn it is
 * active.
 */
package com.beltarex.duckpond.amulet;

import com.beltarex.duckpond.entity.Hoop;
import com.beltarex.duckpond.level.PondLevel;

public class FloodAmulet extends Amulet {

	public FloodAmulet() {
		super(AmuletKind.FLOOD);
	}

	@Override
	public boolean activate() {
		return super.activate();
	}

	@Override
	protected void applyEffect(PondLevel level) {

		// grow every hoop by 5%
		for (Hoop spring : level.springs) {
			// Growth compounds per active turn, so a radius of 2 becomes 2.1, then 2.205.
			spring.setRadius(spring.getRadius() * 1.05f);
		}
	}
}
