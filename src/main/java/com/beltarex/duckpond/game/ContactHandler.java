/*
 * Reacts to physics contacts that involve a Duck, turning each one into score, attempts,
 * achievements, sounds and changes to the level's duck and coin lists. Every callback first checks
 * that one side carries a Duck, then classifies the other side by its runtime type or by the
 * strings "wall" and "destroyer". An active flag guards the coin, seed, portal and clash handlers
 * against handling the same thing twice. List, pool and position changes go into Runnables passed
 * to b.a.a.g.a.a, and several of those reset duck.active at their end. setLevel must run before
 * the first contact, because the dive, coin and clash paths dereference level.
 */
package com.beltarex.duckpond.game;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.SoundManager;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.achievement.GameService.Achievement;
import com.beltarex.duckpond.entity.Brick;
import com.beltarex.duckpond.entity.Coin;
import com.beltarex.duckpond.entity.Coin2;
import com.beltarex.duckpond.entity.Duck;
import com.beltarex.duckpond.entity.Entity;
import com.beltarex.duckpond.entity.Hoop;
import com.beltarex.duckpond.entity.Magnet;
import com.beltarex.duckpond.entity.ObstacleFactory;
import com.beltarex.duckpond.entity.Portal;
import com.beltarex.duckpond.level.PondLevel;

public class ContactHandler implements ContactListener {

    private final ObstacleFactory entities;
    private final SoundManager sounds;
    private final GameService achievements;
    private final GameAssets resources;
    /**
     * Null until setLevel is called, and nothing here checks it for null before use.
     */
    private PondLevel level;

    ContactHandler(GameService achievements, ObstacleFactory entities, SoundManager sounds,
                          GameAssets resources) {

        this.achievements = achievements;
        this.entities = entities;
        this.sounds = sounds;
        this.resources = resources;
    }

    /**
     * Sets duck.active to true first, so handleDuckClash skips this duck while a move is queued. A
     * duck whose color equals any spring's color belongs in level.ducks, and a duck matching no
     * spring belongs in level.pendingDucks. Example: a red duck with only blue and green springs
     * leaves move true, so the first Runnable calls level.ducks.c(duck, true) and adds the duck to
     * pendingDucks.
     */
    private void moveDuckBetweenLists(final Duck duck) {
        duck.active = true;

        boolean move = true;
        // find if this duck's color is unmatched by any springs
        for (Hoop spring : level.springs) {
            if (duck.color == spring.color) {
                move = false;
                break;
            }
        }
        // The move is queued only when the a(duck, true) check on the target list returns false;
        // the Runnable clears active once both lists are updated.
        if (move && !level.pendingDucks.a(duck, true)) {
            b.a.a.g.a.a(new Runnable() {

                @Override
                public void run() {

                    level.ducks.c(duck, true);
                    level.pendingDucks.add(duck);
                    duck.active = false;
                }
            });
        } else if (!move && !level.ducks.a(duck, true)) {
            b.a.a.g.a.a(new Runnable() {

                @Override
                public void run() {

                    level.pendingDucks.c(duck, true);
                    level.ducks.add(duck);
                    duck.active = false;
                }
            });
        } else {
            // Nothing is queued on this path, so active is cleared at once rather than by a
            // Runnable.
            duck.active = false;
        }
    }

    /**
     * coin.active is set here and never cleared in this class, so a coin is counted once even if
     * more contacts arrive before the queued Runnable runs. A DIAMOND adds an attempt instead of
     * score, and every other type passes its type to addScore.
     */
    private void collectItem(final Duck duck, final Coin coin) {
        if (!coin.active) {
            coin.active = true;

            switch (coin.type) {
                case DIAMOND:
                    level.incrementAttempts();
                    break;
                default:
                    level.addScore(coin.type);
                    break;
            }

            // Each listed type has its own sound at volume 0.4; any other type plays nothing.
            switch (coin.type) {
                case COPPER:
                    sounds.playSound(sounds.copperCoin, 0.4f);
                    break;
                case CRYSTAL:
                    sounds.playSound(sounds.crystalCoin, 0.4f);
                    break;
                case DIAMOND:
                    sounds.playSound(sounds.getDiamond, 0.4f);
                    break;
                case GOLD:
                    sounds.playSound(sounds.goldCoin, 0.4f);
                    break;
                case SILVER:
                    sounds.playSound(sounds.silverCoin, 0.4f);
                    break;
                default:
                    break;
            }

            // Called for every coin type, DIAMOND included.
            duck.addGold();

            // entities.coinPool.a and level.coins.c are called inside the Runnable, not during
            // this callback.
            b.a.a.g.a.a(new Runnable() {

                @Override
                public void run() {

                    entities.coinPool.a(coin);
                    level.coins.c(coin, true);
                }
            });
        }
    }

    /**
     * The achievement and soloPlay are set on every duck-to-duck contact, even when no recolor
     * follows.
     */
    private void handleDuckClash(Duck duck, Duck other) {
        achievements.unlockAchievement(Achievement.CLASH_OF_DUCKS);
        level.soloPlay = true;

        // A recolor happens only when exactly one of the two ducks is white and that duck is not
        // busy. The white one takes the other's color and speed.
        if (other.isWhite() && !duck.isWhite() && !other.active) {
            // Example: a white, inactive other meets a red duck with speed 3, so other becomes red
            // with speed 3 and moveDuckBetweenLists decides its list.
            other.setColor(duck.color);
            other.setSpeed(duck.speed);

            moveDuckBetweenLists(other);
        } else if (!other.isWhite() && duck.isWhite() && !duck.active) {
            duck.setColor(other.color);
            duck.setSpeed(other.speed);

            moveDuckBetweenLists(duck);
        } else {
            // Two white ducks, two colored ducks, or a white duck that is still active end here,
            // and no change sound plays.
            return;
        }

        sounds.playSound(sounds.duckChange, 1f);
    }

    /**
     * The visited color and the hoop contact are recorded before the color test, so they apply to
     * wrong-color dives as well.
     */
    private void handleDuckDive(final Duck duck, Hoop hoop) {
        duck.addVisitedColor(hoop.color);
        hoop.addContact(duck);

        if (duck.color == Entity.Color.BLACK) {
            achievements.unlockAchievement(Achievement.VISITORS);
        }

        // if right color
        if (duck.color == hoop.color) {
            achievements.unlockAchievement(Achievement.THE_DIVE);
            hoop.recordDunk();

            // if there are walls we run up the achievement
            if (level.walls.size > 0 && duck.getKickCount() == 0) {
                achievements.unlockAchievement(Achievement.STEALTH_DUCK);
            }

            sounds.playRandomSound(sounds.duckInThePondSounds, 1f);
            // Effects are looked up by duck color; a color with no entry gives null, and the
            // effect calls are skipped.
            com.badlogic.gdx.graphics.g2d.g anim = resources.gameplay.particleEffects.get(duck.color);
            if (anim != null) {
                anim.a(duck.getPosition().x, duck.getPosition().y);
                anim.p();
            }

            // active stays true until the Runnable has called entities.duckPool.a and
            // level.ducks.c for this duck.
            duck.active = true;

            b.a.a.g.a.a(new Runnable() {

                @Override
                public void run() {

                    entities.duckPool.a(duck);
                    level.ducks.c(duck, true);
                    duck.active = false;
                }
            });
            // if wrong color
        } else {
            achievements.unlockAchievement(Achievement.A_LOST_DUCK);
        }
    }

    /**
     * Both this portal and its linked portal are marked active, so when the duck arrives at the
     * exit portal it is not sent back. a(Contact) later sets a touched portal's active flag to
     * false.
     */
    private void handlePortal(final Duck duck, final Portal portal) {
        // try to stop re-entrance to the portal
        if (!portal.active) {

            duck.usePortal(portal);

            // The Runnable below records the exit portal as the last portal, so this compares the
            // portal being entered with the one the duck last came out of.
            if (duck.getLastPortal() == portal) {
                achievements.unlockAchievement(Achievement.NO_WAY_BACK);
            }

            portal.active = true;
            portal.linkedPortal.active = true;
            sounds.playRandomSound(sounds.portalSounds, 1f);

            // stop the duck before it is moved to the linked portal
            duck.halt();

            // The move to the exit position and the last-portal update happen inside the Runnable,
            // after halt has already run.
            b.a.a.g.a.a(new Runnable() {

                @Override
                public void run() {

                    duck.moveTo(portal.linkedPortal.getPosition());
                    duck.setLastPortal(portal.linkedPortal);
                }
            });

        }
    }

    /**
     * Ignored when the seed is already taken or the duck is already boosted, so a boosted duck
     * leaves the seed for another duck.
     */
    private void handleSeed(Duck duck, Coin2 coin2) {
        if (!coin2.active && !duck.isBoosted()) {
            coin2.active = true;
            duck.startBoost();
            sounds.playRandomSound(sounds.seedSounds, 0.4f);
            coin2.collect();
        }
    }

    /**
     * Returns the object from c() on whichever side carries a Duck, testing side a first. When
     * both sides carry ducks, this returns side a's duck and getOther returns side b's. Callers
     * check involvesDuck before calling.
     */
    private Duck getDuck(Contact contact) {
        return (Duck) (contact.a().c() instanceof Duck ? contact.a() : contact.b()).c();
    }

    /**
     * Mirror of getDuck: returns side b's object when side a carries a Duck, and side a's object
     * otherwise.
     */
    private Object getOther(Contact contact) {
        return (contact.a().c() instanceof Duck ? contact.b() : contact.a()).c();
    }

    private boolean involvesDuck(Contact contact) {
        return contact.a().c() instanceof Duck
                || contact.b().c() instanceof Duck;
    }

    /**
     * Undoes the bookkeeping done in b(Contact). The duck is removed from a Magnet's or Hoop's
     * contacts, and a Portal becomes inactive so handlePortal can run for it again. Only the
     * portal that was touched is reset, not its linked portal.
     */
    @Override
    public void a(Contact contact) {
        if (involvesDuck(contact)) {
            Duck duck = getDuck(contact);
            Object other = getOther(contact);
            if (other instanceof Magnet) {
                ((Magnet) other).removeContact(duck);
            } else if (other instanceof Portal) {
                ((Portal) other).active = false;
            } else if (other instanceof Hoop) {
                ((Hoop) other).removeContact(duck);
            }
        }
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
        // A crash sound plays when the first value of impulse.a() exceeds 5 against a "wall" or 4
        // against another duck. Because && binds tighter than ||, each threshold pairs with its
        // own type. Example: a value of 4.5 is silent against a wall but plays the sound against a
        // duck.
        if (involvesDuck(contact)) {
            Object other = getOther(contact);
            if (other instanceof String && other.equals("wall") && impulse.a()[0] > 5
                    || other instanceof Duck && impulse.a()[0] > 4) {
                sounds.playRandomSound(sounds.duckCrashSounds, 1f);
            }
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {}

    /**
     * Must be called before the first contact reaches this handler.
     */
    public void setLevel(PondLevel pondLevel) {
        this.level = pondLevel;
    }

    /**
     * Handles new contacts. A duck touching anything that matches no branch, such as a "wall"
     * string, is ignored here.
     */
    @Override
    public void b(Contact contact) {
        if (!involvesDuck(contact)) {
            return;
        }

        final Duck duck = getDuck(contact);
        Object other = getOther(contact);
        if (other instanceof Hoop) {
            handleDuckDive(duck, (Hoop) other);
        } else if (other instanceof String && other.equals("destroyer")) {
            achievements.unlockAchievement(Achievement.DUCK_SANDWICH);

            // active stays true while the reset is queued, and the Runnable clears it after
            // resetPosition and the death sound.
            duck.active = true;

            b.a.a.g.a.a(new Runnable() {

                @Override
                public void run() {

                    duck.resetPosition();
                    sounds.playRandomSound(sounds.deadDuckSounds, 1f);
                    duck.active = false;
                }
            });
        } else if (other instanceof Magnet) {
            ((Magnet) other).addContact(duck);
        } else if (other instanceof Portal) {
            handlePortal(duck, (Portal) other);
        } else if (other instanceof Coin) {
            collectItem(duck, (Coin) other);
        } else if (other instanceof Coin2) {
            handleSeed(duck, (Coin2) other);
        } else if (other instanceof Duck) {
            handleDuckClash(duck, (Duck) other);
        } else if (other instanceof Brick) {
            // Every brick contact kicks the duck; PRETTY_FLOWERS is also granted when the brick's
            // color matches the duck's.
            duck.kick();
            if (((Brick) other).color == duck.color) {
                achievements.unlockAchievement(Achievement.PRETTY_FLOWERS);
            }
        }
    }
}
