/*
 * Assigns the package-private and protected collaborator fields of a PondLevel, one static setter
 * per field. The PondLevel constructor reads profile right after its injection call, and reset
 * uses world, contactListener and mixer, so those must be set before a level is built or reset.
 */
package com.beltarex.duckpond.level;

import com.badlogic.gdx.physics.box2d.World;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.game.ContactHandler;
import com.beltarex.duckpond.game.PhysicsWorld;
import com.beltarex.duckpond.entity.ObstacleFactory;

public final class LevelInjector {
        public static void setWorld(PondLevel pondLevel, World world) {
            pondLevel.world = world;
        }

        public static void setProgress(PondLevel pondLevel, GameCallbacks gameCallbacks) {
            pondLevel.progress = gameCallbacks;
        }

        /**
         * reset registers this handler with world and then sets the level on it.
         */
        public static void setContactListener(PondLevel pondLevel, ContactHandler contactHandler) {
            pondLevel.contactListener = contactHandler;
        }

        public static void setGame(PondLevel pondLevel, SoundManager soundManager) {
            pondLevel.game = soundManager;
        }

        public static void setProfile(PondLevel pondLevel, GameRepository gameRepository) {
            pondLevel.profile = gameRepository;
        }

        public static void setAchievements(PondLevel pondLevel, GameService gameService) {
            pondLevel.achievements = gameService;
        }

        public static void setEntities(PondLevel pondLevel, ObstacleFactory obstacleFactory) {
            pondLevel.entities = obstacleFactory;
        }

        /**
         * The PhysicsWorld stored as mixer receives tilt and gravity axes from setGravityAngle,
         * setGravityCoeff and reset.
         */
        public static void setMixer(PondLevel pondLevel, PhysicsWorld physicsWorld) {
            pondLevel.mixer = physicsWorld;
        }
    }
