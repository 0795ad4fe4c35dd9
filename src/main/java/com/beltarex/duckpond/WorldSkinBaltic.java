/*
 * Maps each purchase state of the Baltic world to its regions, taken from the shared world select
 * atlas; WorldSkins adds it as entry 5.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.HashMap;

class WorldSkinBaltic extends HashMap<Chapter.PurchaseState, AtlasRegion[]> {
    final WorldSkins skins;

    WorldSkinBaltic(WorldSkins skins) {
        this.skins = skins;
        // UNAVAILABLE holds a single region, while the other two states each hold a normal region
        // and a pressed one.
        put(Chapter.PurchaseState.UNAVAILABLE, new AtlasRegion[]{skins.atlas.findRegion("baltic_disabled")});
        put(Chapter.PurchaseState.PURCHASABLE, new AtlasRegion[]{skins.atlas.findRegion("baltic_locked"), skins.atlas.findRegion("baltic_locked_pressed")});
        put(Chapter.PurchaseState.PURCHASED, new AtlasRegion[]{skins.atlas.findRegion("baltic"), skins.atlas.findRegion("baltic_pressed")});
    }
}
