/*
 * Maps each purchase state of the Marsh world to its regions from the shared world select atlas;
 * WorldSkins adds it as entry 4.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.HashMap;

class WorldSkinMarsh extends HashMap<Chapter.PurchaseState, AtlasRegion[]> {
    final WorldSkins skins;

    WorldSkinMarsh(WorldSkins skins) {
        this.skins = skins;
        // Reads skins.atlas, which WorldSkins assigns before building this map; UNAVAILABLE gets
        // one region and the other states get two.
        put(Chapter.PurchaseState.UNAVAILABLE, new AtlasRegion[]{skins.atlas.findRegion("marsh_disabled")});
        put(Chapter.PurchaseState.PURCHASABLE, new AtlasRegion[]{skins.atlas.findRegion("marsh_locked"), skins.atlas.findRegion("marsh_locked_pressed")});
        put(Chapter.PurchaseState.PURCHASED, new AtlasRegion[]{skins.atlas.findRegion("marsh"), skins.atlas.findRegion("marsh_pressed")});
    }
}
