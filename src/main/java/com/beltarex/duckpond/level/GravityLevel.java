/*
 * Builds a pond level from parsed level data. The constructor turns the time and feather
 * properties into a ScoreScale and selects an optional tutorial section. Each reset rebuilds the
 * whole level: it applies the gravity settings, then creates every entity of every section through
 * entities and adds it to the list for its type. Portals are linked by id last, once all of them
 * exist.
 */
package com.beltarex.duckpond.level;

import b.a.a.w.d_2;
import b.a.a.w.f_2;
import b.a.a.w.j.b_2;
import com.badlogic.gdx.utils.o;
import com.badlogic.gdx.utils.z;
import com.beltarex.duckpond.entity.Entity;
import com.beltarex.duckpond.entity.Portal;

class GravityLevel extends PondLevel {

    private final b_2 levelData;

    GravityLevel(int chapterId, int id, b_2 levelData) {
        super(chapterId, id);
        this.levelData = levelData;

        Float intervalStart = levelData.p().a("time_min", Float.class);
        Float intervalEnd = levelData.p().a("time_max", Float.class);
        // The three feather values are unboxed into a float array, so a null among them throws
        // NullPointerException.
        Float br1 = levelData.p().a("feather1", Float.class);
        Float br2 = levelData.p().a("feather2", Float.class);
        Float br3 = levelData.p().a("feather3", Float.class);

        setScale(new ScoreScale(intervalStart, intervalEnd, new float[]{br1, br2, br3}));

        String sectionName = levelData.p().a("tutorial", String.class);
        if (sectionName != null)    {
        	selectSection(sectionName);
        }
    }

    @Override
    public void reset() {
        super.reset();

        Float gravityAngle = levelData.p().a("gravityAngle", Float.class);
        // When the gravity settings are missing, they fall back to angle 0 and coefficient 1.
        setGravityAngle(gravityAngle != null ? gravityAngle : 0.0f);
        Float gravityCoeff = levelData.p().a("gravityCoeff", Float.class);
        if (gravityCoeff != null)  {
            setGravityCoeff(gravityCoeff);
        } else {
            setGravityCoeff(1.0f);
        }

        // These hold portals by id and each id's target id. They are filled during the loop so
        // that a link can name a portal that appears later in the data.
        o<Portal> portals = new o<>();
        z<Integer, Integer> portalLinks = new z<>();

        for (d_2 section : levelData.o()) {
            for (f_2 entityData : section.b()) {
                Entity entity;
                com.badlogic.gdx.utils.a_2 opponentsList;

                switch (entityData.a().a("type", String.class)) {
                    case "duck":
                    	Boolean whiteDuck = entityData.a().a("whiteDuck", Boolean.class);
                    	// A null whiteDuck counts as false, and a missing per-duck gravityCoeff
                    	// counts as 1.
                    	whiteDuck = (whiteDuck != null && whiteDuck) ? true : false;
                    	Float localGravityCoeff = entityData.a().a("gravityCoeff", Float.class);
                    	localGravityCoeff = localGravityCoeff != null ? localGravityCoeff : 1.0f;
                        entity = entities.createDuckFromData(entityData, section.a(), whiteDuck, localGravityCoeff);
                        {
                        	Boolean fake = entityData.a().a("fake", Boolean.class);
                            // Black ducks and ducks marked fake go to pendingDucks; every other
                            // duck goes to ducks.
                            opponentsList = ((entity.color != Entity.Color.BLACK) && (fake == null || !fake)) ? ducks : pendingDucks;
                        }
                        break;

                    case "coin":
                        entity = entities.createCoinFromData(entityData, section.a());
                        opponentsList = coins;
                        break;

                    case "seed":
                        entity = entities.createBubbleFromData(entityData, section.a());
                        opponentsList = shooters;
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
                        // id and link are unboxed to int, so a portal entry missing either one
                        // throws NullPointerException.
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

                    default:
                        // continue moves on to the next entity, so unknown types skip the add
                        // below.
                        continue;
                }
                opponentsList.add(entity);
            }
        }
        // This runs after every section has been read, so each portal's linkedPortal becomes the
        // portal whose id its link names. For example, portal 1 with link 2 and portal 2 with link
        // 1 end up pointing at each other.
        z.c_2 it = portalLinks.b();
        it.iterator_2();
        while(it.hasNext()) {
            int id = (Integer) it.next();
            portals.get(id).linkedPortal = portals.get(portalLinks.b(id));
        }
    }
}
