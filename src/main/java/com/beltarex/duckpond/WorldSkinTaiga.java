/*
 * Maps each purchase state of the Taiga world to its regions from the shared world select atlas;
 * WorldSkins adds it as entry 2.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.HashMap;

class WorldSkinTaiga extends HashMap<Chapter.PurchaseState, AtlasRegion[]> {
    final WorldSkins skins;

    WorldSkinTaiga(WorldSkins skins) {
        this.skins = skins;
        // A name missing from the atlas makes findRegion return null, which leaves a null slot in
        // the array.
        put(Chapter.PurchaseState.UNAVAILABLE, new AtlasRegion[]{skins.atlas.findRegion("taiga_disabled")});
        put(Chapter.PurchaseState.PURCHASABLE, new AtlasRegion[]{skins.atlas.findRegion("taiga_locked"), skins.atlas.findRegion("taiga_locked_pressed")});
        put(Chapter.PurchaseState.PURCHASED, new AtlasRegion[]{skins.atlas.findRegion("taiga"), skins.atlas.findRegion("taiga_pressed")});
    }
}
