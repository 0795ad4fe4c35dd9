/*
 * Maps each purchase state of the Steppe world to its regions from the shared world select atlas;
 * WorldSkins adds it as entry 1.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.HashMap;

class WorldSkinSteppe extends HashMap<Chapter.PurchaseState, AtlasRegion[]> {
    final WorldSkins skins;

    WorldSkinSteppe(WorldSkins skins) {
        this.skins = skins;
        // UNAVAILABLE holds a single region, while PURCHASABLE and PURCHASED each hold a normal
        // region and a pressed one.
        put(Chapter.PurchaseState.UNAVAILABLE, new AtlasRegion[]{skins.atlas.findRegion("steppe_disabled")});
        put(Chapter.PurchaseState.PURCHASABLE, new AtlasRegion[]{skins.atlas.findRegion("steppe_locked"), skins.atlas.findRegion("steppe_locked_pressed")});
        put(Chapter.PurchaseState.PURCHASED, new AtlasRegion[]{skins.atlas.findRegion("steppe"), skins.atlas.findRegion("steppe_pressed")});
    }
}
