/*
 * Builds the list behind WorldSelectAssets.worldSkins: eight state-to-region maps, indexed 0 to 7
 * in the order Puszta, Steppe, Taiga, Tundra, Marsh, Baltic, Quackshington, Chickago, all taking
 * regions from one shared atlas.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.ArrayList;
import java.util.Map;

class WorldSkins extends ArrayList<Map<Chapter.PurchaseState, AtlasRegion[]>> {
    final TextureAtlas atlas;

    WorldSkins(GameAssets.WorldSelectAssets worldSelectAssets, TextureAtlas atlas) {
        // The atlas is set before any skin is added, because each skin constructor reads
        // skins.atlas at once.
        this.atlas = atlas;
        add(new WorldSkinPuszta(this));
        add(new WorldSkinSteppe(this));
        add(new WorldSkinTaiga(this));
        add(new WorldSkinTundra(this));
        add(new WorldSkinMarsh(this));
        add(new WorldSkinBaltic(this));
        add(new WorldSkinQuackshington(this));
        add(new WorldSkinChickago(this));
    }
}
