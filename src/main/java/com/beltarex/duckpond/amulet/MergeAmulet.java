package com.beltarex.duckpond.amulet;

import com.beltarex.duckpond.entity.Duck;
import com.beltarex.duckpond.entity.Entity.Color;
import com.beltarex.duckpond.level.PondLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MergeAmulet extends Amulet {

	public MergeAmulet() {
		super(AmuletKind.MERGE);
	}

	/**
	 * Expects at least one duck. Keeps the first duck of the most common colour, gives it that
	 * colour's largest radius, and removes the rest.
	 */
	@Override
	protected void applyEffect(PondLevel level) {

		// find most prevalent duck color
		Map<Color, Integer> counts = new HashMap<Color, Integer>();
		Color common = null;
		int max = 0;
		for (Duck d : level.ducks) {

			Color c = d.color;

			if (counts.containsKey(c)) {
				counts.put(c, counts.get(c) + 1);
			} else {
				counts.put(c, 1);
			}

			// Strict greater-than means ties go to the colour that reached the count first.
			if (counts.get(c) > max) {
				common = c;
				max = counts.get(c);
			}
		}

		// merge all ducks into one of most common color
		Duck first = null;
		List<Duck> remove = new ArrayList<Duck>();
		float maxRadius = 0.0f;
		Iterator<Duck> iter = level.ducks.iterator();
		while (iter.hasNext()) {

			Duck d = iter.next();
			if (d.color != common)
				continue; // not of most common color

			if (d.getRadius() > maxRadius)
				maxRadius = d.getRadius();

			// do not allow first duck to merge with self
			if (first == null)
				first = d;
			else
				remove.add(d);
		}

		// delete merged ducks from level
		level.removeDucks(remove, false);

		first.setBaseRadius(maxRadius);
	}
}
