package com.beltarex.duckpond.amulet;

import com.beltarex.duckpond.level.PondLevel;

/*
 * Amulets apply an effect to the level on every turn they are active.
 * An amulet can be activated once after each reset while uses remain.
 */
public abstract class Amulet {

	public enum AmuletKind {
		MERGE(20, "amulet_merge", "amulet_merge_desc", false), HOME(10, "amulet_home",
				"amulet_home_desc", false), FLOOD(10, "amulet_flood",
				"amulet_flood_desc", false), BETTER_COINS(30, "amulet_coins",
				"amulet_coins_desc", false);

		public final String name_key;
		public final String desc_key;
		public final int cost;
		public final boolean continuous;

		AmuletKind(int cost, String name_key, String desc_key, boolean continuous) {
			this.cost = cost;
			this.name_key = name_key;
			this.desc_key = desc_key;
			this.continuous = continuous;
		}
	};

	public final AmuletKind type; // amulet kind

	private boolean ready; // whether the amulet can still activate
	int activeTurns; // activations since the last reset

	// remaining uses
	public int count;

	Amulet(AmuletKind type) {
		this.type = type;

	}

	public void apply(PondLevel level) {
		if (activeTurns > 0) {
			applyEffect(level);
		}
	}

	/**
	 * Returns false and changes nothing when not ready. A successful call spends one use and
	 * leaves activeTurns at least 1, so it always clears ready. Only one activation fits between
	 * resets.
	 */
	public boolean activate() {

		if (!ready)
			return false;

		count--;
		activeTurns++;

		if (activeTurns >= 1 || count == 0) {
			ready = false;
		}

		return true;
	}

	protected abstract void applyEffect(PondLevel level);

	public boolean isActive() {
		return activeTurns > 0;
	}

	/**
	 * An amulet must be reset before its first activation, because ready starts false. With count
	 * at zero or below it stays unready.
	 */
	public void reset() {
		ready = count > 0;
		activeTurns = 0;
	}

	/**
	 * Equality uses only the runtime class and kind. Count and activation state are ignored, which
	 * matches hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if ((o == null) || (getClass() != o.getClass()))
			return false;

		Amulet amulet = (Amulet) o;

		if (type != amulet.type)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}
}
