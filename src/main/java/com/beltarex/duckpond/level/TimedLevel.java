/*
 * A timed bonus level built from level data. The constructor passes required_feathers and time to
 * setup. reset restores the clock, then recreates the entities by type as GravityLevel does, but
 * without gravity settings or per-duck options. Portals are linked after all sections have been
 * read.
 */
package com.beltarex.duckpond.level;

import b.a.a.w.d_2;
import b.a.a.w.f_2;
import b.a.a.w.j.b_2;
import com.badlogic.gdx.utils.o;
import com.badlogic.gdx.utils.z;
import com.beltarex.duckpond.entity.Entity;
import com.beltarex.duckpond.entity.Portal;

class TimedLevel extends LevelActor {

    private final b_2 levelData;
    
    TimedLevel(int id, b_2 levelData) {
        super(id);
        this.levelData = levelData;
        // Both values are unboxed, so a missing required_feathers or time throws
        // NullPointerException.
        setup(levelData.p().a("required_feathers", Integer.class), levelData.p().a("time", Float.class));

        String sectionName = levelData.p().a("tutorial", String.class);
        if (sectionName != null)    {
            selectSection(sectionName);
        }
    }

    @Override
    public void reset() {
        // super.reset() puts elapsed back to the starting time before the entities are rebuilt.
        super.reset();

        o<Portal> portals = new o<>();
        z<Integer, Integer> portalLinks = new z<>();

        for (d_2 section : levelData.o()) {
            for (f_2 entityData : section.b()) {
                Entity entity;
                com.badlogic.gdx.utils.a_2 opponentsList;

                switch (entityData.a().a("type", String.class)) {
                    case "duck":
                        // Every duck here is a plain, non-white duck with gravity coefficient 1
                        // and goes straight into ducks, whatever its color.
                        entity = entities.createDuckFromData(entityData, section.a(), false, 1.0f);
                        opponentsList = ducks;
                        break;

                    case "coin":
                        entity = entities.createCoinFromData(entityData, section.a());
                        opponentsList = coins;
                        break;

                    case "magnet":
                        entity = entities.createMagnetFromData(entityData, section.a());
                        opponentsList = bumpers;
                        break;

                    case "mill":
                        entity = entities.createFanFromData(entityData, section.a());
                        opponentsList = magnets;
                        break;

                    case "box":
                        entity = entities.createBladeFromData(entityData, section.a());
                        opponentsList = walls;
                        break;

                    case "portal":
                        int id = entityData.a().a("id", Integer.class);
                        int link = entityData.a().a("link", Integer.class);
                        entity = entities.createPinFromData(entityData, section.a());
                        portals.b(id, (Portal)entity);
                        portalLinks.b(id, link);
                        opponentsList = teleports;
                        break;

                    case "goal":
                        entity = entities.createHoopFromData(entityData, section.a());
                        opponentsList = springs;
                        break;

                    // There is no seed case, so seed entries land here and are skipped.
                    default:
                        continue;
                }
                opponentsList.add(entity);
            }
        }
        // Each portal's linkedPortal becomes the portal whose id its link names, which also works
        // for links to portals read later.
        z.c_2 it = portalLinks.b();
        it.iterator_2();
        while(it.hasNext()) {
            int id = (Integer) it.next();
            portals.get(id).linkedPortal = portals.get(portalLinks.b(id));
        }
    }
}
