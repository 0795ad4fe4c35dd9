/*
 * Loads the game's textures, fonts, strings, level maps and particle effects through one shared
 * manager object and spreads them over ten groups, each an inner class whose public fields the
 * screens read directly. The constructor calls every group's unload, which hands its asset objects
 * to manager.b, and fills the splash group at once. Afterwards updateLoading is polled, and once
 * manager.s() is true it calls each group's load, which pulls the results back with manager.a and
 * looks up regions by name. Until a group's load has run, its public fields hold null or empty
 * values.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;
import com.beltarex.duckpond.amulet.Amulet.AmuletKind;
import com.beltarex.duckpond.entity.Coin;
import com.beltarex.duckpond.entity.Entity;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.shop.PurchaseManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Holds the assets needed for loading, grouped by screen
public class GameAssets implements Disposable {

    /**
     * Field initializers run before the constructor body, so all groups exist when the constructor
     * calls their unload methods; their fields are filled only when each group's load runs.
     */
    public final ExtrasAssets extras = new ExtrasAssets();

    public final BackgroundAssets background = new BackgroundAssets();

    /**
     * Splash is the only group whose load runs inside the constructor, and updateLoading never
     * calls splash.load.
     */
    public final SplashAssets splash = new SplashAssets();

    public final MainMenuAssets mainMenu = new MainMenuAssets();

    public final LevelSelectAssets levelSelect = new LevelSelectAssets();

    // depends on the worldSelectAtlas
    public final WorldSelectAssets worldSelect = new WorldSelectAssets();

    // depends on the shopAtlas
    public final ShopAssets shop = new ShopAssets();

    // Fonts and localized strings
    public final FontAssets fonts = new FontAssets();

    // Textures of game objects, levels and particle effects
    public final GameplayAssets gameplay = new GameplayAssets();

    /**
     * updateLoading loads this group last, after fonts; its own fonts and strings come from
     * objects with the same paths as those in FontAssets.
     */
    public final HudAssets hud = new HudAssets();

    /** The asset manager holding the loaded assets */
    private final b.a.a.r.e_2 manager;

    /**
     * Registers the level map loader, sets up the splash assets and queues all the others.
     */
    GameAssets(b.a.a.r.e_2 manager, SoundManager soundManager) {
        // The manager must be set first, because every unload call below reaches it through
        // GameAssets.this from the inner-class instances.
        this.manager = manager;
        // Loader for the tiled level maps
        manager.a(b.a.a.w.j.b_2.class, new b.a.a.w.j.h());
        // The splash assets are needed right away
        splash.unload();
        // splash.unload is the only hand-off made before manager.p(), and splash.load follows
        // straight after, so logo and splashBackground are set by the time the constructor
        // returns.
        manager.p();
        splash.load();
        // The sound manager's unload is called in the same pass, but its load is never called
        // anywhere in this class.
        soundManager.unload();
        extras.unload();
        background.unload();
        mainMenu.unload();
        levelSelect.unload();
        worldSelect.unload();
        shop.unload();
        fonts.unload();
        // gameplay.unload lists the level folder at this point, so only level files present during
        // construction are ever read.
        gameplay.unload();
        hud.unload();
    }

    /** Frees all assets held by the manager */
    @Override
    public void dispose() {
        // Only the manager is disposed; none of the groups' fields are cleared, so they keep their
        // last references.
        manager.dispose();
    }

    /**
     * Advances the loading and, once it is done, lets every group take its assets.
     * @return The loading progress, or -1 if done.
     */
    public float updateLoading() {
        // When the manager is done, every group takes its assets from it
        if (manager.s()) {
            // Every call that sees manager.s() true runs all nine load methods again, rebuilding
            // their maps, arrays and particle effects; splash.load is not among them.
            extras.load();
            background.load();
            mainMenu.load();
            levelSelect.load();
            worldSelect.load();
            // fonts.load runs before shop, gameplay and hud, but hud.load reads its own font and
            // string objects rather than the fields set here.
            fonts.load();
            shop.load();
            gameplay.load();
            hud.load();
            // Once all pending asset loading tasks are complete return -1
            return -1;
        } else {
            // Return the progress of the asset loader wrt to its queue
            return manager.r();
        }
    }

    /**
     * Fonts, strings and textures of the in-game HUD and its dialogs.
     */
    public class HudAssets {

        // Atlas with the HUD textures
        private final b.a.a.r.a_2<TextureAtlas> hudAtlas = new b.a.a.r.a_2<>("graphics/hud.atlas", TextureAtlas.class);

        // Localized strings
        private final b.a.a.r.a_2<I18NBundle> stringsAsset = new b.a.a.r.a_2<>("i18n/strings", I18NBundle.class);

        // Blanch and ProxymaNova Bold fonts
        private final b.a.a.r.a_2<BitmapFont> blanchFontAsset = new b.a.a.r.a_2<>("Blanch.fnt", BitmapFont.class);
        /**
         * Neither font object nor stringsAsset is passed to manager.b by this group; load reads
         * them through manager.a, while only FontAssets.unload passes objects with these paths to
         * manager.b.
         */
        private final b.a.a.r.a_2<BitmapFont> proxymaFontAsset = new b.a.a.r.a_2<>("ProxymaNovaBold.fnt", BitmapFont.class);

        // Localized strings
        public I18NBundle strings;

        // Pause and level end buttons; audio buttons are off, then on
        public AtlasRegion[] pauseResumeButtons = new AtlasRegion[2];
        /**
         * These arrays are created here with null slots and load fills them in place, so a
         * reference taken before load sees the regions once load has run.
         */
        public AtlasRegion[] endLevelsButtons   = new AtlasRegion[2];
        /**
         * Unlike ExtrasAssets.audioButtons, which is keyed on a boolean, this array is chosen by
         * index.
         */
        public AtlasRegion[] audioButtons   = new AtlasRegion[2];

        // Repeat button of the level end screen
        public AtlasRegion[] endRepeatButtons = new AtlasRegion[2];

        // Grass frame: top, right, bottom and left
        public AtlasRegion[] grassFrames = new AtlasRegion[4];
        // Blanch font
        public BitmapFont blanchFont;
        // ProxymaNova Bold font
        public BitmapFont proxymaFont;

        // Amulet buttons: normal, pressed, disabled and activated
        public Map<AmuletKind, AtlasRegion[]> amuletButtons;

        // City banners, numbered from 1
        public Map<Integer, AtlasRegion> levelBanners;

        // Images of zero to three feathers
        public AtlasRegion[] feathers;

        // Unlocked level images, 0 being the bonus level
        public Map<Integer, AtlasRegion> levelUnlocked;

        /**
         * The region name matches WorldSelectAssets.coinCopper and the COPPER coin in
         * GameplayAssets, but this one is taken from hud.atlas.
         */
        public AtlasRegion coinCopper;

        public AtlasRegion arrow;

        public AtlasRegion tutorialColors;

        // Background of the pre-game amulet menu
        public AtlasRegion preGameAmuletsBase;

        // Looping tilt tutorial animation
        public Animation<AtlasRegion> tutorialTilt;

        /**
         * Runs only from updateLoading once manager.s() is true; every manager.a call below reads
         * an object that was passed to manager.b earlier, either here or in FontAssets.unload.
         */
        void load() {
            // Obtain and initialise blanch and proxyManova fonts
            blanchFont = manager.a(blanchFontAsset);
            // Both fonts get the same pair of Linear values and the same b(false) call that
            // FontAssets.load applies to its own copies.
            blanchFont.r().e().a(b.a.a.u.m.b_2.Linear, b.a.a.u.m.b_2.Linear);
            blanchFont.b(false);
            proxymaFont = manager.a(proxymaFontAsset);
            proxymaFont.r().e().a(b.a.a.u.m.b_2.Linear, b.a.a.u.m.b_2.Linear);
            proxymaFont.b(false);
            strings = manager.a(stringsAsset);
            TextureAtlas atlas = manager.a(hudAtlas);
            // findRegion returns null for a name that is missing from the atlas, so a misspelt
            // name here leaves a null slot instead of failing during load.
            pauseResumeButtons[0] = atlas.findRegion("btn_pause_resume0");
            pauseResumeButtons[1] = atlas.findRegion("btn_pause_resume1");
            endLevelsButtons[0] = atlas.findRegion("btn_end_levels0");
            endLevelsButtons[1] = atlas.findRegion("btn_end_levels1");
            audioButtons[0] = atlas.findRegion("audio_off");
            audioButtons[1] = atlas.findRegion("audio");
            endRepeatButtons[0] = atlas.findRegion("btn_end_repeat0");
            endRepeatButtons[1] = atlas.findRegion("btn_end_repeat1");
            // grassFrames is replaced with a new array, so a reference to the array allocated at
            // the field declaration never sees these regions.
            grassFrames = new AtlasRegion[]{atlas.findRegion("grass_frame_top"), atlas.findRegion("grass_frame_right"), atlas.findRegion("grass_frame_bottom"), atlas.findRegion("grass_frame_left")};
            // Each double-brace map is an anonymous HashMap subclass; its initializer runs at
            // construction and captures the local atlas and this HudAssets instance.
            amuletButtons = new HashMap<AmuletKind, AtlasRegion[]>() {
                {
                    put(AmuletKind.MERGE, new AtlasRegion[]{atlas.findRegion("btn_amulet_merge"), atlas.findRegion("btn_amulet_merge_pressed"),atlas.findRegion("btn_amulet_merge_disabled"), atlas.findRegion("btn_amulet_merge_activated")});
                    put(AmuletKind.HOME, new AtlasRegion[]{atlas.findRegion("btn_amulet_home"), atlas.findRegion("btn_amulet_home_pressed"), atlas.findRegion("btn_amulet_home_disabled"), atlas.findRegion("btn_amulet_home_activated")});
                    // FLOOD takes the regions whose names say fight, in the same four-slot order
                    // as the other kinds.
                    put(AmuletKind.FLOOD, new AtlasRegion[]{atlas.findRegion("btn_amulet_fight"), atlas.findRegion("btn_amulet_fight_pressed"), atlas.findRegion("btn_amulet_fight_disabled"), atlas.findRegion("btn_amulet_fight_activated")});
                    put(AmuletKind.BETTER_COINS, new AtlasRegion[]{atlas.findRegion("btn_amulet_coins"), atlas.findRegion("btn_amulet_coins_pressed"), atlas.findRegion("btn_amulet_coins_disabled"), atlas.findRegion("btn_amulet_coins_activated")});
                }
            };
            // The keys run from 1 to 8 with no 0, so get with any other key returns null.
            levelBanners = new HashMap<Integer, AtlasRegion>() {{
                put(1, atlas.findRegion("wingapore_banner"));
                put(2, atlas.findRegion("baghduck_banner"));
                put(3, atlas.findRegion("istanpool_banner"));
                put(4, atlas.findRegion("budanest_banner"));
                put(5, atlas.findRegion("ducklin_banner"));
                put(6, atlas.findRegion("pondon_banner"));
                put(7, atlas.findRegion("quackshington_banner"));
                put(8, atlas.findRegion("chickago_banner"));
            }};
            // The index equals the feather count; for example, feathers[2] is two_feather.
            feathers = new AtlasRegion[]{atlas.findRegion("zero_feather"), atlas.findRegion("one_feather"),
                    atlas.findRegion("two_feather"), atlas.findRegion("three_feather")};
            levelUnlocked = new HashMap<Integer, AtlasRegion>() {{
                put(0, atlas.findRegion("bonus_level_unlocked"));
                // For i = 3 the format gives 3_level_unlocked, so keys 1 to 9 each get their
                // matching region, making ten keys in all with the bonus entry.
                for (int i = 1; i <= 9; i++) {
                    put(i, atlas.findRegion(String.format("%d_level_unlocked", i)));
                }
            }};
            coinCopper = atlas.findRegion("coin_copper");
            arrow = atlas.findRegion("arrow");
            tutorialColors = atlas.findRegion("tutorial_colors");
            preGameAmuletsBase = atlas.findRegion("pre_game_amulets_menu_base");
            // findRegions gathers every region named tutorial_tilt as the frames; at 0.15 s per
            // frame, eight frames would loop every 1.2 s.
            this.tutorialTilt = new Animation<>(0.15F, atlas.findRegions("tutorial_tilt"), Animation.PlayMode.LOOP);
        }

        void unload() {
            // Only the atlas is queued here; fonts and strings are queued by FontAssets
            manager.b(hudAtlas);
        }
    }

    /**
     * Level maps and the textures, animations and particle effects of the game objects.
     */
    public class GameplayAssets {
        // Atlas with the game object textures
        private final b.a.a.r.a_2<TextureAtlas> gameAtlas = new b.a.a.r.a_2<>("graphics/game.atlas", TextureAtlas.class);
        // Descriptors of the level map files
        private final Array<b.a.a.r.a_2<b.a.a.w.j.b_2>> levelAssets = new Array<>();

        // Level maps by gid, then by lid
        public final Map<Integer, Map<Integer, b.a.a.w.j.b_2>> levelsById = new HashMap<>();

        // Duck textures by color
        public Map<Entity.Color, AtlasRegion[]> duckFrames = new HashMap<>();
        /**
         * Keyed on the same six colours as duckFrames, with each value a one-element array.
         */
        public Map<Entity.Color, AtlasRegion[]> whiteDuckFrames = new HashMap<>();

        // Box textures: start, middle, end and square

        public Map<Entity.Color, AtlasRegion[]> boxFrames = new HashMap<>();

        // Pond textures by color
        public Map<Entity.Color, AtlasRegion> pondFrames = new HashMap<>();

        // Coin textures by coin type
        public Map<Coin.CoinType, AtlasRegion> levelCoinMap;

        // Seed animation, portal, box mill pin and magnet animations (true: plus, false: minus)
        public Animation<AtlasRegion> seedAnimation;
        public AtlasRegion portal;
        public AtlasRegion boxMillPin;
        public Map<Boolean, Animation<AtlasRegion>> magnetAnimations;

        // Pond particle effects by color
        public Map<Entity.Color, ParticleEffect> particleEffects = new HashMap<>();

        // Timer backgrounds: normal and alert
        public AtlasRegion[] timerBackgrounds;

        // Coin counter background
        public AtlasRegion coinCounterBg;


        /**
         * levelAssets is filled only by unload, so this loop finds nothing unless unload ran
         * first; the constructor calls gameplay.unload, and updateLoading calls this load later.
         */
        void load() {
            for (b.a.a.r.a_2<b.a.a.w.j.b_2> levelAsset : levelAssets) {
                b.a.a.w.b_2 level = manager.a(levelAsset);
                // gid and lid are read through level.p().a and unboxed into int, so every level
                // map must carry both values.
                int gid = level.p().a("gid", Integer.class);
                int lid = level.p().a("lid", Integer.class);
                // The inner map for a gid is created on first use, and a second map with the same
                // gid and lid replaces the first. For example, gid 2 and lid 5 end up at
                // levelsById.get(2).get(5).
                if (!levelsById.containsKey(gid)) {
                    levelsById.put(gid, new HashMap<Integer, b.a.a.w.j.b_2>());
                }
                levelsById.get(gid).put(lid, (b.a.a.w.j.b_2) level);
            }

            TextureAtlas atlas = manager.a(gameAtlas);

            // Duck textures
            duckFrames.put(Entity.Color.RED, new AtlasRegion[]{atlas.findRegion("duck_red")});
            duckFrames.put(Entity.Color.BLUE, new AtlasRegion[]{atlas.findRegion("duck_blue")});
            duckFrames.put(Entity.Color.GREEN, new AtlasRegion[]{atlas.findRegion("duck_green")});
            duckFrames.put(Entity.Color.YELLOW, new AtlasRegion[]{atlas.findRegion("duck_yellow")});
            duckFrames.put(Entity.Color.BLACK, new AtlasRegion[]{atlas.findRegion("duck_black")});
            // BLACK has a duck here but no entry in pondFrames, boxFrames or particleEffects.
            duckFrames.put(Entity.Color.NEUTRAL, new AtlasRegion[]{atlas.findRegion("duck_white")});

            // White duck textures
            whiteDuckFrames.put(Entity.Color.RED, new AtlasRegion[]{atlas.findRegion("duck_white_red")});
            whiteDuckFrames.put(Entity.Color.BLUE, new AtlasRegion[]{atlas.findRegion("duck_white_blue")});
            whiteDuckFrames.put(Entity.Color.GREEN, new AtlasRegion[]{atlas.findRegion("duck_white_green")});
            whiteDuckFrames.put(Entity.Color.YELLOW, new AtlasRegion[]{atlas.findRegion("duck_white_yellow")});
            whiteDuckFrames.put(Entity.Color.BLACK, new AtlasRegion[]{atlas.findRegion("duck_white_black")});
            // NEUTRAL uses duck_white, the same region that duckFrames uses for it.
            whiteDuckFrames.put(Entity.Color.NEUTRAL, new AtlasRegion[]{atlas.findRegion("duck_white")});

            // Pond textures
            pondFrames.put(Entity.Color.RED, atlas.findRegion("pond_red"));
            pondFrames.put(Entity.Color.BLUE, atlas.findRegion("pond_blue"));
            pondFrames.put(Entity.Color.GREEN, atlas.findRegion("pond_green"));
            // Only four colours get a pond, so get with NEUTRAL or BLACK returns null.
            pondFrames.put(Entity.Color.YELLOW, atlas.findRegion("pond_yellow"));

            // Box textures
            boxFrames.put(Entity.Color.NEUTRAL, new AtlasRegion[]{atlas.findRegion("box_start"), atlas.findRegion("box"), atlas.findRegion("box_end"), atlas.findRegion("box_square")});
            // NEUTRAL, above, takes the box names without a colour, and BLACK has no box entry.
            boxFrames.put(Entity.Color.RED, new AtlasRegion[]{atlas.findRegion("box_red_start"), atlas.findRegion("box_red"), atlas.findRegion("box_red_end"), atlas.findRegion("box_red_square")});
            boxFrames.put(Entity.Color.BLUE, new AtlasRegion[]{atlas.findRegion("box_blue_start"), atlas.findRegion("box_blue"), atlas.findRegion("box_blue_end"), atlas.findRegion("box_blue_square")});
            boxFrames.put(Entity.Color.GREEN, new AtlasRegion[]{atlas.findRegion("box_green_start"), atlas.findRegion("box_green"), atlas.findRegion("box_green_end"), atlas.findRegion("box_green_square")});
            boxFrames.put(Entity.Color.YELLOW, new AtlasRegion[]{atlas.findRegion("box_yellow_start"), atlas.findRegion("box_yellow"), atlas.findRegion("box_yellow_end"), atlas.findRegion("box_yellow_square")});

            // Coin textures
            levelCoinMap = new HashMap<Coin.CoinType, AtlasRegion>() {{
                // COPPER reads coin_copper from game.atlas, a separate region from the hud region
                // of the same name.
                put(Coin.CoinType.COPPER, atlas.findRegion("coin_copper"));
                put(Coin.CoinType.SILVER, atlas.findRegion("coin_silver"));
                put(Coin.CoinType.GOLD, atlas.findRegion("coin_gold"));
                put(Coin.CoinType.CRYSTAL, atlas.findRegion("coin_crystal"));
                // DIAMOND is the one type whose region name lacks the coin_ prefix.
                put(Coin.CoinType.DIAMOND, atlas.findRegion("diamond"));
            }};

            // Seed, portal, pin and magnet textures
            this.seedAnimation = new Animation<>(0.1F, atlas.findRegions("seed"), Animation.PlayMode.LOOP);
            this.portal = atlas.findRegion("portal");
            this.boxMillPin = atlas.findRegion("box_mill_pin");
            this.magnetAnimations = new HashMap<Boolean, Animation<AtlasRegion>>() {{
                // Magnet frames last 0.2 s each in both animations.
                put(true, new Animation<>(0.2F, atlas.findRegions("magnet_plus"), Animation.PlayMode.LOOP));
                put(false, new Animation<>(0.2F, atlas.findRegions("magnet_minus"), Animation.PlayMode.LOOP));
            }};

            // Particle effect of different kinds of colors
            ParticleEffect yellowEffect = new ParticleEffect();
            // The effect's images are taken from the game atlas passed in, so every image the .p
            // file names must exist in game.atlas.
            yellowEffect.load(b.a.a.g.e.b("fx/pond_yellow.p"), atlas, "");
            particleEffects.put(Entity.Color.YELLOW, yellowEffect);
            ParticleEffect redEffect = new ParticleEffect();
            redEffect.load(b.a.a.g.e.b("fx/pond_red.p"), atlas, "");
            particleEffects.put(Entity.Color.RED, redEffect);
            ParticleEffect greenEffect = new ParticleEffect();
            greenEffect.load(b.a.a.g.e.b("fx/pond_green.p"), atlas, "");
            particleEffects.put(Entity.Color.GREEN, greenEffect);
            ParticleEffect blueEffect = new ParticleEffect();
            blueEffect.load(b.a.a.g.e.b("fx/pond_blue.p"), atlas, "");
            // No effect is made for BLACK or NEUTRAL, so get returns null for those colours.
            particleEffects.put(Entity.Color.BLUE, blueEffect);

            // Timer and coin counter backgrounds
            this.timerBackgrounds = new AtlasRegion[]{atlas.findRegion("timer_bg"), atlas.findRegion("alert_timer_bg")};
            this.coinCounterBg =  atlas.findRegion("coin_counter_bg");
        }

        /**
         * Lists the levels folder once; the files found at that moment are the only ones load will
         * read.
         */
        void unload() {
            b.a.a.t.a_2[] levelFiles = b.a.a.g.e.b("levels/").e();
            levelAssets.f(levelFiles.length);
            // Exclude sample levels
            for (b.a.a.t.a_2 file : levelFiles) {
                // An entry whose f() equals samples is skipped; every other entry gets an object
                // for its i() path, which is kept in levelAssets for load and passed to manager.b.
                if (!file.f().equals("samples")) {
                    b.a.a.r.a_2 levelAsset = new b.a.a.r.a_2<b.a.a.w.j.b_2>(file.i(), b.a.a.w.j.b_2.class);
                    levelAssets.add(levelAsset);
                    manager.b(levelAsset);
                }
            }
            // The game atlas is passed after all level maps.
            manager.b(gameAtlas);
        }
    }

    /**
     * Holds the shop screen regions from shop.atlas; two-element arrays hold the normal region and
     * then the pressed one, with closeButtons using the 0 and 1 suffixes instead.
     */
    public class ShopAssets {
        private final b.a.a.r.a_2<TextureAtlas> shopAtlas = new b.a.a.r.a_2<>("graphics/shop.atlas", TextureAtlas.class);
        public AtlasRegion diamondStoreTagBase;
        public AtlasRegion priceBackground;
        public AtlasRegion[] diamondShopSlots;
        public AtlasRegion amuletStoreTagBase;
        public Map<AmuletKind, AtlasRegion> amuletIcons;
        public Map<PurchaseManager.DiamondTier, AtlasRegion> diamondBundles;
        public AtlasRegion amuletShopSlot;
        public AtlasRegion[] amuletInfoButtons;
        public AtlasRegion[] amuletPriceButtons;
        public AtlasRegion coinIcon;
        public AtlasRegion dialogBg;
        public AtlasRegion[] okButtons;
        public AtlasRegion[] closeButtons;

        void load() {
            TextureAtlas atlas = manager.a(shopAtlas);
            diamondStoreTagBase = atlas.findRegion("diamond_store_tag_base");
            priceBackground = atlas.findRegion("bg_price_diamonds");
            diamondShopSlots = new AtlasRegion[]{atlas.findRegion("diamond_shop_slot"), atlas.findRegion("diamond_shop_slot_pressed")};
            diamondBundles = new HashMap<PurchaseManager.DiamondTier, AtlasRegion>() {{
                // TIER1 uses the bundle name without a number, while TIER2 to TIER5 carry their
                // number as a prefix.
                put(PurchaseManager.DiamondTier.TIER1, atlas.findRegion("diamond_img_bundle"));
                put(PurchaseManager.DiamondTier.TIER2, atlas.findRegion("2_diamond_img_bundle"));
                put(PurchaseManager.DiamondTier.TIER3, atlas.findRegion("3_diamond_img_bundle"));
                put(PurchaseManager.DiamondTier.TIER4, atlas.findRegion("4_diamond_img_bundle"));
                put(PurchaseManager.DiamondTier.TIER5, atlas.findRegion("5_diamond_img_bundle"));
            }};
            amuletStoreTagBase = atlas.findRegion("amulet_store_tag_base");
            amuletShopSlot = atlas.findRegion("amulet_shop_slot");
            amuletIcons = new HashMap<AmuletKind, AtlasRegion>() {{
                put(AmuletKind.BETTER_COINS, atlas.findRegion("store_coins_amulet"));
                // FLOOD maps to store_fight_amulet, matching the fight regions that HudAssets uses
                // for the same kind.
                put(AmuletKind.FLOOD, atlas.findRegion("store_fight_amulet"));
                put(AmuletKind.MERGE, atlas.findRegion("store_merge_amulet"));
                put(AmuletKind.HOME, atlas.findRegion("store_home_amulet"));
            }};
            amuletInfoButtons = new AtlasRegion[]{atlas.findRegion("amulet_shop_info_button"), atlas.findRegion("amulet_shop_info_button_pressed")};
            amuletPriceButtons = new AtlasRegion[]{atlas.findRegion("bg_price_amulets"), atlas.findRegion("bg_price_amulets_pressed")};
            coinIcon = atlas.findRegion("coin");
            dialogBg = atlas.findRegion("dialog_bg");
            okButtons = new AtlasRegion[]{atlas.findRegion("ok_button"), atlas.findRegion("ok_button_pressed")};
            closeButtons = new AtlasRegion[]{atlas.findRegion("btn_close0"), atlas.findRegion("btn_close1")};
        }

        void unload() {
            // Only shop.atlas is passed to manager.b, and it is the only thing load reads.
            manager.b(shopAtlas);
        }
    }

    /**
     * Holds the world select screen regions, all taken from world_select.atlas; worldSkins gives
     * each world a map from purchase state to regions.
     */
    public class WorldSelectAssets {
        private final b.a.a.r.a_2<TextureAtlas> worldAtlas = new b.a.a.r.a_2<>("graphics/world_select.atlas", TextureAtlas.class);
        /**
         * Filled with a WorldSkins list of eight maps in the order WorldSkins adds them, so index
         * 0 is Puszta and index 7 is Chickago.
         */
        public List<Map<Chapter.PurchaseState, AtlasRegion[]>> worldSkins;
        public AtlasRegion[] lockedLabels;
        public AtlasRegion[] requirementBars;
        public AtlasRegion[] backButtons;
        public AtlasRegion[] leaderboardButtons;
        public AtlasRegion[] shopButtons;
        public AtlasRegion[] coinsButtons;
        public AtlasRegion storageTopBar;
        public AtlasRegion shade;
        public AtlasRegion shadeTop;
        public AtlasRegion coinCopper;
        public AtlasRegion coinCrystal;
        public AtlasRegion featherIcon;
        public AtlasRegion dialogBg;
        public AtlasRegion[] okButtons;
        public AtlasRegion[] closeButtons;

        void load() {
            TextureAtlas atlas = manager.a(worldAtlas);
            // WorldSkins reads this atlas inside its constructor while building each map, so the
            // atlas must already be fetched here.
            worldSkins = new WorldSkins(this, atlas);
            // There are three labels, indexed 0 to 2: locked, unlocked but uncompleted, and
            // unlocked and completed.
            lockedLabels = new AtlasRegion[]{atlas.findRegion("feather_label_locked"), atlas.findRegion("feather_label_unlocked_uncompleted"), atlas.findRegion("feather_label_unlocked_completed")};
            requirementBars = new AtlasRegion[]{atlas.findRegion("un_unlockable_unlocked_city_requirement_bar"), atlas.findRegion("unlockable_unlocked_city_requirement_bar")};
            backButtons = new AtlasRegion[]{atlas.findRegion("back_button"), atlas.findRegion("back_button_pressed")};
            leaderboardButtons = new AtlasRegion[]{atlas.findRegion("leaderbord_up"), atlas.findRegion("leaderbord_down")};
            shopButtons = new AtlasRegion[]{atlas.findRegion("shop_button"), atlas.findRegion("shop_button_pressed")};
            storageTopBar = atlas.findRegion("storage_top_bar");
            shade = atlas.findRegion("shade");
            shadeTop = atlas.findRegion("shade_top");
            coinCopper = atlas.findRegion("coin_copper");
            coinCrystal = atlas.findRegion("coin_crystal");
            featherIcon = atlas.findRegion("feather_icon");
            dialogBg = atlas.findRegion("dialog_bg");
            okButtons = new AtlasRegion[]{atlas.findRegion("ok_button"), atlas.findRegion("ok_button_pressed")};
            // Here the close buttons use _up and _down names, while ShopAssets uses btn_close0 and
            // btn_close1.
            closeButtons = new AtlasRegion[]{atlas.findRegion("btn_close_up"), atlas.findRegion("btn_close_down")};
            coinsButtons = new AtlasRegion[]{atlas.findRegion("coins"), atlas.findRegion("coins_pressed")};
        }

        void unload() {
            manager.b(worldAtlas);
        }
    }

    /**
     * Holds the level select screen regions from level_select.atlas, keyed by city number or level
     * number.
     */
    public class LevelSelectAssets {
        private final b.a.a.r.a_2<TextureAtlas> levelSelectAtlas = new b.a.a.r.a_2<>("graphics/level_select.atlas", TextureAtlas.class);
        public Map<Integer, AtlasRegion> banners;
        public AtlasRegion[] feathers;
        public Map<Integer, AtlasRegion[]> levelButtons;
        public AtlasRegion bottomBar;
        public AtlasRegion[] backButtons;
        public AtlasRegion[] leaderboardButtons;
        public AtlasRegion[] shopButtons;
        public AtlasRegion bonusRequirementBar;
        public AtlasRegion levelGlow;
        public AtlasRegion[] featherLabels;

        void load() {
            TextureAtlas atlas = manager.a(levelSelectAtlas);
            // Uses the same keys 1 to 8 and the same region names as HudAssets.levelBanners, but
            // takes them from level_select.atlas.
            banners = new HashMap<Integer, AtlasRegion>() {{
                put(1, atlas.findRegion("wingapore_banner"));
                put(2, atlas.findRegion("baghduck_banner"));
                put(3, atlas.findRegion("istanpool_banner"));
                put(4, atlas.findRegion("budanest_banner"));
                put(5, atlas.findRegion("ducklin_banner"));
                put(6, atlas.findRegion("pondon_banner"));
                put(7, atlas.findRegion("quackshington_banner"));
                put(8, atlas.findRegion("chickago_banner"));
            }};
            feathers = new AtlasRegion[]{atlas.findRegion("zero_feather"), atlas.findRegion("one_feather"), atlas.findRegion("two_feather"), atlas.findRegion("three_feather")};
            // -1: locked level, 0: bonus level, 1 to 9: unlocked levels
            levelButtons = new HashMap<Integer, AtlasRegion[]>() {{
                // The arrays differ in length: -1 and 1 to 9 hold two regions and 0 holds four, so
                // index 2 or 3 is valid only for the bonus key. For example,
                // levelButtons.get(0)[2] is bonus_level_unlocked.
                put(-1, new AtlasRegion[]{atlas.findRegion("level_locked"), atlas.findRegion("level_locked_pressed")});
                put(0, new AtlasRegion[]{atlas.findRegion("bonus_level_locked"), atlas.findRegion("bonus_level_locked_pressed"),
                        atlas.findRegion("bonus_level_unlocked"), atlas.findRegion("bonus_level_unlocked_pressed")});
                for (int i = 1; i <= 9; i++) {
                    // For i = 4 this gives 4_level_unlocked and 4_level_pressed.
                    put(i, new AtlasRegion[]{atlas.findRegion(String.format("%d_level_unlocked", i)), atlas.findRegion(String.format("%d_level_pressed", i))});
                }
            }};
            bottomBar = atlas.findRegion("bottom_bar");
            backButtons = new AtlasRegion[]{atlas.findRegion("back_button"), atlas.findRegion("back_button_pressed")};
            leaderboardButtons = new AtlasRegion[]{atlas.findRegion("leaderboard_up"), atlas.findRegion("leaderboard_down")};
            shopButtons = new AtlasRegion[]{atlas.findRegion("shop_button"), atlas.findRegion("shop_button_pressed")};
            bonusRequirementBar = atlas.findRegion("bonus_level_requirement_bar");
            levelGlow = atlas.findRegion("level_glow_outline");
            // featherLabels has two entries, uncompleted then completed, and unlike
            // WorldSelectAssets.lockedLabels it has no locked label.
            featherLabels = new AtlasRegion[]{atlas.findRegion("feather_label_unlocked_uncompleted"), atlas.findRegion("feather_label_unlocked_completed")};
        }

        void unload() {
            manager.b(levelSelectAtlas);
        }
    }

    /**
     * Holds the main menu regions from main_menu.atlas; each button array holds the normal region
     * and then the pressed one, with website using up and down names.
     */
    public class MainMenuAssets {
        private final b.a.a.r.a_2<TextureAtlas> mainMenuAtlas = new b.a.a.r.a_2<>("graphics/main_menu.atlas", TextureAtlas.class);
        public AtlasRegion[] shopButtons;
        public AtlasRegion[] playButtons;
        public AtlasRegion[] impExtraButtons;
        public AtlasRegion[] websiteButtons;

        public AtlasRegion duckPondBanner;

        void load() {
            TextureAtlas atlas = manager.a(mainMenuAtlas);
            duckPondBanner = atlas.findRegion("duck_pond_banner");
            impExtraButtons = new AtlasRegion[]{atlas.findRegion("imp_extra"), atlas.findRegion("imp_extra_pressed")};
            websiteButtons = new AtlasRegion[]{atlas.findRegion("btn_website_up"), atlas.findRegion("btn_website_down")};
            shopButtons = new AtlasRegion[]{atlas.findRegion("shop_button"), atlas.findRegion("shop_button_pressed")};
            playButtons = new AtlasRegion[]{atlas.findRegion("play_button"), atlas.findRegion("play_button_pressed")};
        }

        void unload() {
            manager.b(mainMenuAtlas);
        }
    }

    /**
     * Its load is the only one the GameAssets constructor calls directly, so logo and
     * splashBackground are available before updateLoading runs.
     */
    public class SplashAssets {
        private final b.a.a.r.a_2<TextureAtlas> splashAtlas = new b.a.a.r.a_2<>("graphics/splash.atlas", TextureAtlas.class);

        public AtlasRegion logo;
        public AtlasRegion splashBackground;

        void load() {
            TextureAtlas atlas = manager.a(splashAtlas);
            logo = atlas.findRegion("logo");
            splashBackground = atlas.findRegion("bg");
        }

        void unload() {
            manager.b(splashAtlas);
        }
    }

    public class BackgroundAssets {
        private final b.a.a.r.a_2<TextureAtlas> backgroundAtlas = new b.a.a.r.a_2<>("graphics/background.atlas", TextureAtlas.class);
        public AtlasRegion grass;

        void load() {
            // The atlas returned by manager.a is used once and not kept; only the grass region is
            // stored.
            grass = manager.a(backgroundAtlas).findRegion("background_grass");
        }

        void unload() {
            manager.b(backgroundAtlas);
        }
    }

    /**
     * Holds the extras screen regions from extras.atlas; each button array holds the normal region
     * and then the pressed one.
     */
    public class ExtrasAssets {
        private final b.a.a.r.a_2<TextureAtlas> extrasAtlas = new b.a.a.r.a_2<>("graphics/extras.atlas", TextureAtlas.class);
        public AtlasRegion[] supportButtons;
        public AtlasRegion[] leaderboardButtons;
        public AtlasRegion[] achievementButtons;
        public AtlasRegion[] backButtons;
        // true: audio on, false: audio off
        public Map<Boolean, AtlasRegion[]> audioButtons;

        void load() {
            TextureAtlas atlas = manager.a(extrasAtlas);
            supportButtons = new AtlasRegion[]{atlas.findRegion("btn_support_up"), atlas.findRegion("btn_support_down")};
            leaderboardButtons = new AtlasRegion[]{atlas.findRegion("leaderboard"), atlas.findRegion("leaderboard_pressed")};
            achievementButtons = new AtlasRegion[]{atlas.findRegion("achievement_up"), atlas.findRegion("achievement_down")};
            backButtons = new AtlasRegion[]{atlas.findRegion("back_button"), atlas.findRegion("back_button_pressed")};
            // Each boolean maps to a two-region array, so audioButtons.get(true)[1] is
            // audio_pressed.
            audioButtons = new HashMap<Boolean, AtlasRegion[]>() {{
                put(true, new AtlasRegion[]{atlas.findRegion("audio"), atlas.findRegion("audio_pressed")});
                put(false, new AtlasRegion[]{atlas.findRegion("audio_off"), atlas.findRegion("audio_off_pressed")});
            }};
        }

        void unload() {
            manager.b(extrasAtlas);
        }
    }

    /**
     * Holds the two bitmap fonts and the localized string bundle; its unload is the only place
     * these paths reach manager.b, and HudAssets.load reads objects with the same paths.
     */
    public class FontAssets {
        // Localized strings
        private final b.a.a.r.a_2<I18NBundle> stringsAsset;
        // Blanch and ProxymaNova Bold fonts
        private final b.a.a.r.a_2<BitmapFont> blanchFontAsset;
        private final b.a.a.r.a_2<BitmapFont> proxymaFontAsset;
        // Localized strings
        public I18NBundle strings;
        // Blanch font
        public BitmapFont blanchFont;
        // ProxymaNova Bold font
        public BitmapFont proxymaFont;

        public FontAssets() {
            // Created but never used
            new b.a.a.r.a_2<>("graphics/world_select.atlas", TextureAtlas.class);
            // The three fields are final and not set at their declarations, so each must be
            // assigned once in this constructor.
            stringsAsset = new b.a.a.r.a_2<>("i18n/strings", I18NBundle.class);
            blanchFontAsset = new b.a.a.r.a_2<>("Blanch.fnt", BitmapFont.class);
            proxymaFontAsset = new b.a.a.r.a_2<>("ProxymaNovaBold.fnt", BitmapFont.class);
        }

        /**
         * Reads the two fonts and then the strings; each font gets the same Linear pair and
         * b(false) call as in HudAssets.load.
         */
        void load() {
            // Obtain and initialise blanch and proxyManova fonts
            blanchFont = manager.a(blanchFontAsset);
            blanchFont.r().e().a(b.a.a.u.m.b_2.Linear, b.a.a.u.m.b_2.Linear);
            blanchFont.b(false);
            proxymaFont = manager.a(proxymaFontAsset);
            proxymaFont.r().e().a(b.a.a.u.m.b_2.Linear, b.a.a.u.m.b_2.Linear);
            proxymaFont.b(false);
            strings = manager.a(stringsAsset);
        }

        /**
         * Passes the strings before the two fonts; objects with all three paths are read by both
         * FontAssets.load and HudAssets.load.
         */
        void unload() {
            manager.b(stringsAsset);
            manager.b(blanchFontAsset);
            manager.b(proxymaFontAsset);
        }
    }
}
