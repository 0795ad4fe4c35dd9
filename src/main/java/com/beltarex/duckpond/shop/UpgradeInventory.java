/*
 * Tracks how many of each amulet kind the player holds, in a map that is written back to
 * GameRepository after every change. Amulets are bought with ScoreCounter points, granted with
 * addItem and consumed with useItem, which also drives achievement progress. The map starts from
 * built-in defaults until reload replaces it with the stored copy, so reload must run before
 * counts are read if saved stock matters.
 */
package com.beltarex.duckpond.shop;

import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.amulet.Amulet.AmuletKind;
import com.beltarex.duckpond.amulet.BetterCoinsAmulet;
import com.beltarex.duckpond.amulet.FloodAmulet;
import com.beltarex.duckpond.amulet.HomeAmulet;
import com.beltarex.duckpond.amulet.MergeAmulet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeInventory {
    private final GameCallbacks achievements;
    private final ScoreCounter currency;

    UpgradeInventory(GameRepository storage, GameCallbacks achievements, ScoreCounter currency, GameService unlocks) {
        this.storage = storage;
        this.achievements = achievements;
        this.currency = currency;
        this.unlocks = unlocks;
    }

    // Starting stock of each amulet kind
    private Map<AmuletKind, Integer> counts = new HashMap<AmuletKind, Integer>(){{
        this.put(AmuletKind.MERGE, 0);
        this.put(AmuletKind.HOME, 0);
        this.put(AmuletKind.FLOOD, 0);
        this.put(AmuletKind.BETTER_COINS, 10);
    }};
    private final GameRepository storage;
    private final GameService unlocks;

    /**
     * Builds a new Amulet for every AmuletKind, including kinds with zero stock, and sets its
     * count from the map. Every kind needs a case in the switch, otherwise item stays null when
     * its count is set.
     */
    public List<Amulet> getItems() {
        ArrayList<Amulet> items = new ArrayList<>();
        for (AmuletKind kind : AmuletKind.values()) {
            Amulet item = null;
            switch(kind) {
                case MERGE:
                    item = new MergeAmulet();
                    break;
                case HOME:
                    item = new HomeAmulet();
                    break;
                case FLOOD:
                    item = new FloodAmulet();
                    break;
                case BETTER_COINS:
                    item = new BetterCoinsAmulet();
                    break;
            }
            item.count = counts.containsKey(kind) ? counts.get(kind) : 0;
            items.add(item);
        }
        return items;
    }

    /**
     * count is added as given with no sign check, and the whole map is saved after the update.
     */
    public void addItem(AmuletKind kind, int count) {
        int current = counts.containsKey(kind) ? counts.get(kind) : 0;
        counts.put(kind, current + count);
        storage.setAmuletCounts(counts);
    }

    public boolean canAfford(AmuletKind kind) {
        return currency.getScore() >= kind.cost;
    }

    public int getTotalCount() {
        int count = 0;
        for (AmuletKind kind : counts.keySet()) {
            count += counts.get(kind);
        }
        return count;
    }

    /**
     * The getCount guard keeps counts.get from unboxing a missing entry. An entry that reaches
     * zero is removed; for example, one use of a kind held at 1 leaves no key, and getCount then
     * reports 0 from its default branch.
     */
    public void useItem(AmuletKind type) {
        if (getCount(type) > 0) {
            int current = counts.get(type);
            counts.put(type, current - 1);
            if(counts.get(type) == 0) {
                counts.remove(type);
            }
            storage.setAmuletCounts(counts);
            unlocks.unlockAchievement(GameService.Achievement.KIND_OF_MAGIC);
            unlocks.incrementAchievement(GameService.Achievement.APPRENTICE_WIZARD, 1, 20);
            unlocks.incrementAchievement(GameService.Achievement.WIZARD_DUCK, 1, 200);
            this.achievements.onAmuletUsed(type.name_key);
        }
    }

    public int getCount(AmuletKind type) {
        if (this.counts.containsKey(type)) {
            return this.counts.get(type);
        }
        else {
            return 0;
        }
    }

    /**
     * The map returned by storage is kept as is, then mutated in place and passed back to
     * setAmuletCounts.
     */
    public void reload() {
        this.counts = storage.getAmuletCounts();
    }

    /**
     * Does nothing when canAfford is false. With a score of 50 and a cost of 50 the check passes,
     * the score drops to 0, stock rises by one and the map is saved.
     */
    public void buy(AmuletKind kind) {
        if(canAfford(kind)) {
            int count = this.counts.containsKey(kind) ? this.counts.get(kind) : 0;
            this.counts.put(kind, count + 1);
            currency.removeScore(kind.cost);
            this.storage.setAmuletCounts(this.counts);
            achievements.onAmuletBought(kind.name_key,1);

        }
    }
}
