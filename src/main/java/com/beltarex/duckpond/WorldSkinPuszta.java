/*
 * Maps each purchase state of the Puszta world to its regions from the shared world select atlas;
 * WorldSkins adds it first, as entry 0.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.HashMap;

class WorldSkinPuszta extends HashMap<Chapter.PurchaseState, AtlasRegion[]> {
    final WorldSkins skins;

    WorldSkinPuszta(WorldSkins skins) {
        this.skins = skins;
        // UNAVAILABLE holds a one-element array, so asking it for a pressed region at index 1
        // would go out of bounds.
        put(Chapter.PurchaseState.UNAVAILABLE, new AtlasRegion[]{skins.atlas.findRegion("puszta_disabled")});
        put(Chapter.PurchaseState.PURCHASABLE, new AtlasRegion[]{skins.atlas.findRegion("puszta_locked"), skins.atlas.findRegion("puszta_locked_pressed")});
        put(Chapter.PurchaseState.PURCHASED, new AtlasRegion[]{skins.atlas.findRegion("puszta"), skins.atlas.findRegion("puszta_pressed")});
    }
}
