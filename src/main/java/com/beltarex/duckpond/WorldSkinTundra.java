/*
 * Maps each purchase state of the Tundra world to its regions from the shared world select atlas;
 * WorldSkins adds it as entry 3.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.HashMap;

class WorldSkinTundra extends HashMap<Chapter.PurchaseState, AtlasRegion[]> {
    final WorldSkins skins;

    WorldSkinTundra(WorldSkins skins) {
        this.skins = skins;
        // UNAVAILABLE gets one region, while the locked and purchased states each get a normal
        // region and a pressed one.
        put(Chapter.PurchaseState.UNAVAILABLE, new AtlasRegion[]{skins.atlas.findRegion("tundra_disabled")});
        put(Chapter.PurchaseState.PURCHASABLE, new AtlasRegion[]{skins.atlas.findRegion("tundra_locked"), skins.atlas.findRegion("tundra_locked_pressed")});
        put(Chapter.PurchaseState.PURCHASED, new AtlasRegion[]{skins.atlas.findRegion("tundra"), skins.atlas.findRegion("tundra_pressed")});
    }
}
