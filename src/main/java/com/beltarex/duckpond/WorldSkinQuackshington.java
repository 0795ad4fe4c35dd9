/*
 * Maps each purchase state of the Quackshington world to its regions from the shared world select
 * atlas; WorldSkins adds it as entry 6.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.beltarex.duckpond.level.Chapter;

import java.util.HashMap;

class WorldSkinQuackshington extends HashMap<Chapter.PurchaseState, AtlasRegion[]> {
    final WorldSkins skins;

    WorldSkinQuackshington(WorldSkins skins) {
        this.skins = skins;
        // The disabled state has one region; the locked and purchased states each pair a normal
        // region with a pressed one.
        put(Chapter.PurchaseState.UNAVAILABLE, new AtlasRegion[]{skins.atlas.findRegion("quackshington_disabled")});
        put(Chapter.PurchaseState.PURCHASABLE, new AtlasRegion[]{skins.atlas.findRegion("quackshington_locked"), skins.atlas.findRegion("quackshington_locked_pressed")});
        put(Chapter.PurchaseState.PURCHASED, new AtlasRegion[]{skins.atlas.findRegion("quackshington"), skins.atlas.findRegion("quackshington_pressed")});
    }
}
