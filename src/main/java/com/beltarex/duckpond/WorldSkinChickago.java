/*
 * Maps each purchase state of the Chickago world to its regions from the shared world select
 * atlas; WorldSkins adds it last, as entry 7.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.HashMap;

class WorldSkinChickago extends HashMap<Chapter.PurchaseState, AtlasRegion[]> {
    final WorldSkins skins;

    WorldSkinChickago(WorldSkins skins) {
        this.skins = skins;
        // Only the UNAVAILABLE array lacks a pressed region, so index 1 exists just for
        // PURCHASABLE and PURCHASED.
        put(Chapter.PurchaseState.UNAVAILABLE, new AtlasRegion[]{skins.atlas.findRegion("chickago_disabled")});
        put(Chapter.PurchaseState.PURCHASABLE, new AtlasRegion[]{skins.atlas.findRegion("chickago_locked"), skins.atlas.findRegion("chickago_locked_pressed")});
        put(Chapter.PurchaseState.PURCHASED, new AtlasRegion[]{skins.atlas.findRegion("chickago"), skins.atlas.findRegion("chickago_pressed")});
    }
}
