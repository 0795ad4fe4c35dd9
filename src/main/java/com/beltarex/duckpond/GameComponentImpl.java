/*
 * Builds the game's object graph from four modules and hands out its parts. The private
 * constructor runs initialize(), which wires one Provider per field, in dependency order, from
 * module-backed and factory classes. Most fields are wrapped in DoubleCheck.provider, so their
 * object is created on the first get() and reused afterwards. The getters return those shared
 * objects, and the private inject*Members methods copy them into DuckPondGame, LevelActor,
 * PondLevel, LevelScreen and Chapter instances through static setter classes. Instances come only
 * from builder().build(), which requires a NavigatorModule and a GameModule.
 */
package com.beltarex.duckpond;

import com.badlogic.gdx.physics.box2d.World;
import com.beltarex.duckpond.achievement.CallbacksProvider;
import com.beltarex.duckpond.achievement.CounterListener;
import com.beltarex.duckpond.achievement.CountersProvider;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameModule;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.achievement.GameServiceProvider;
import com.beltarex.duckpond.achievement.NameProvider;
import com.beltarex.duckpond.achievement.Named;
import com.beltarex.duckpond.game.ContactHandler;
import com.beltarex.duckpond.game.ContactHandlerFactory;
import com.beltarex.duckpond.game.LevelController;
import com.beltarex.duckpond.game.LevelControllerProvider;
import com.beltarex.duckpond.game.LevelRendererFactory;
import com.beltarex.duckpond.game.GameHudFactory;
import com.beltarex.duckpond.game.PhysicsWorld;
import com.beltarex.duckpond.game.PhysicsWorldFactory;
import com.beltarex.duckpond.game.PlayScreen;
import com.beltarex.duckpond.game.PlayScreenFactory;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.game.ScoreCounterFactory;
import com.beltarex.duckpond.game.WorldModule;
import com.beltarex.duckpond.game.WorldProvider;
import com.beltarex.duckpond.entity.Brick;
import com.beltarex.duckpond.entity.BrickFactory;
import com.beltarex.duckpond.entity.Bridge;
import com.beltarex.duckpond.entity.BridgeFactory;
import com.beltarex.duckpond.entity.Coin;
import com.beltarex.duckpond.entity.Coin2;
import com.beltarex.duckpond.entity.CoinFactory;
import com.beltarex.duckpond.entity.CoinFactory2;
import com.beltarex.duckpond.entity.Duck;
import com.beltarex.duckpond.entity.DuckFactory;
import com.beltarex.duckpond.entity.Hoop;
import com.beltarex.duckpond.entity.HoopProvider;
import com.beltarex.duckpond.entity.Magnet;
import com.beltarex.duckpond.entity.MagnetProvider;
import com.beltarex.duckpond.entity.ObstacleFactory;
import com.beltarex.duckpond.entity.ObstacleFactoryProvider;
import com.beltarex.duckpond.entity.Portal;
import com.beltarex.duckpond.entity.PortalFactory;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.ChapterInjector;
import com.beltarex.duckpond.level.LevelActor;
import com.beltarex.duckpond.level.LevelInjector;
import com.beltarex.duckpond.level.LevelScreen;
import com.beltarex.duckpond.level.LevelScreenMembersInjector;
import com.beltarex.duckpond.level.PondLevel;
import com.beltarex.duckpond.hud.PowerGauge;
import com.beltarex.duckpond.hud.PowerGaugeFactory;
import com.beltarex.duckpond.navigation.NavigatorModule;
import com.beltarex.duckpond.navigation.NavigatorProvider;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.repository.GameRepositoryFactory;
import com.beltarex.duckpond.repository.LocalRepositoryFactory;
import com.beltarex.duckpond.repository.RemoteRepositoryFactory;
import com.beltarex.duckpond.screen.GameScreen;
import com.beltarex.duckpond.screen.GameScreenFactory;
import com.beltarex.duckpond.screen.GroupSelectorScreen;
import com.beltarex.duckpond.screen.GroupSelectorScreenFactory;
import com.beltarex.duckpond.screen.LevelSelectScreen;
import com.beltarex.duckpond.screen.LevelSelectScreenFactory;
import com.beltarex.duckpond.screen.MenuScreen;
import com.beltarex.duckpond.screen.MenuScreenFactory;
import com.beltarex.duckpond.shop.PurchaseManager;
import com.beltarex.duckpond.shop.PurchaseManagerFactory;
import com.beltarex.duckpond.shop.ShopScreen;
import com.beltarex.duckpond.shop.ShopScreenFactory;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.shop.UpgradeInventoryFactory;
import com.beltarex.duckpond.shop.Wallet;
import com.beltarex.duckpond.shop.WalletFactory;
import com.beltarex.duckpond.touch.LevelButton;
import com.beltarex.duckpond.touch.LevelButtonFactory;
import com.beltarex.duckpond.touch.LevelButtonGroup;
import com.beltarex.duckpond.touch.LevelButtonGroupFactory;
import com.beltarex.duckpond.touch.TouchRegionGroup;
import com.beltarex.duckpond.touch.TouchRegionGroupFactory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameComponentImpl implements GameComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize(), which the constructor runs
   * before any other method can read a field.
   */
  private Provider<b.a.a.r.e_2> preferences;

  private Provider<b.a.a.o> savesHandle;

  private Provider<GameService> gameService;

  private Provider<Named> named;

  private Provider<Gson> database;

  /**
   * localRepository and remoteRepository are raw Providers typed only by the factories that fill
   * them, and GameRepositoryFactory is the only place either is passed.
   */
  private Provider localRepository;

  private Provider remoteRepository;

  private Provider<GameRepository> gameRepository;

  private Provider<SoundManager> soundManager;

  private Provider<GameAssets> gameAssets;

  private Provider<GameCallbacks> gameCallbacks;

  private Provider<ScreenNavigator> screenNavigator;

  private Provider<Wallet> wallet;

  private Provider<PurchaseManager> purchaseManager;

  private Provider<World> world;

  private Provider<Duck> duckFactory;

  private Provider<Hoop> hoopProvider;

  private Provider<Brick> brickFactory;

  private Provider<Bridge> bridgeFactory;

  private Provider<Magnet> magnetProvider;

  private Provider<Portal> portalFactory;

  private Provider<Coin> coinFactory;

  private Provider<Coin2> coinFactory2;

  private Provider<ObstacleFactory> obstacleFactory;

  private Provider<PhysicsWorld> physicsWorld;

  private Provider<ContactHandler> contactHandler;

  private Provider<ScoreCounter> scoreCounter;

  private Provider<UpgradeInventory> upgradeInventory;

  private Provider<PowerGauge> powerGauge;

  private Provider<GameScreen> gameScreen;

  private Provider<MenuScreen> menuScreen;

  private Provider<ShopScreen> shopScreen;

  private Provider<CounterListener> counterListener;

  private Provider<LevelController> levelController;

  private Provider<LevelSelectScreen> levelSelectScreen;

  private Provider<GroupSelectorScreen> groupSelectorScreen;

  /**
   * levelRendererProvider, like levelUiProvider further down, is a raw Provider that is passed
   * only to PlayScreenFactory.
   */
  private Provider levelRendererProvider;

  private Provider<TouchRegionGroup> touchRegionGroupProvider;

  private Provider<LevelButton> levelButtonProvider;

  private Provider<LevelButtonGroup> levelButtonGroupProvider;

  private Provider levelUiProvider;

  private Provider<PlayScreen> playScreen;

  /**
   * Private, so every instance comes from Builder.build(), which has already filled in or checked
   * all four modules.
   */
  private GameComponentImpl(
      AppModule appModuleParam,
      NavigatorModule navigatorModuleParam,
      WorldModule worldModuleParam,
      GameModule gameModuleParam) {

    initialize(appModuleParam, navigatorModuleParam, worldModuleParam, gameModuleParam);
  }

  /**
   * Returns a fresh Builder on each call, so modules set on one builder never carry over to
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All four providers are DoubleCheck-wrapped, so the first get() of each builds that object and
   * any dependencies not yet built, and later calls return the same one; the first injectGame call
   * is therefore where much of the graph is created.
   */
  private DuckPondGame injectGameMembers(DuckPondGame instance) {
    GameMembersInjector.setGameAssets(instance, gameAssets.get());
    GameMembersInjector.setScreenNavigator(instance, screenNavigator.get());
    GameMembersInjector.setPurchaseManager(instance, purchaseManager.get());
    GameMembersInjector.setGameRepository(instance, gameRepository.get());
    return instance;
  }

  /**
   * Order matters: each factory receives the current value of the Provider fields passed to it, so
   * any field used as an argument must already be assigned above it. Moving the gameRepository
   * line below soundManager, for example, would hand SoundManagerFactory a null.
   */
  private void initialize(
      final AppModule appModuleParam,
      final NavigatorModule navigatorModuleParam,
      final WorldModule worldModuleParam,
      final GameModule gameModuleParam) {

    // DoubleCheck.provider computes the value on the first get() and returns it afterwards, so
    // AppModule.providePreferences runs at most once per component.
    this.preferences = DoubleCheck.provider(PreferencesProvider.create(appModuleParam));
    this.savesHandle = DoubleCheck.provider(SavesProvider.create(appModuleParam));
    this.gameService = DoubleCheck.provider(GameServiceProvider.create(gameModuleParam));
    this.named = DoubleCheck.provider(NameProvider.create(gameModuleParam));
    this.database = DoubleCheck.provider(DatabaseProvider.create(appModuleParam));
    // localRepository needs named, savesHandle and database, so those three are assigned just
    // above it.
    this.localRepository =
      DoubleCheck.provider(LocalRepositoryFactory.create(named, savesHandle, database));
    this.remoteRepository =
      DoubleCheck.provider(
        RemoteRepositoryFactory.create(gameService, database));
    // gameRepository combines both repository providers and is an argument to many later
    // factories, so it has to sit early in the chain.
    this.gameRepository = DoubleCheck.provider(GameRepositoryFactory.create(savesHandle, gameService, localRepository, remoteRepository));
    this.soundManager =
      DoubleCheck.provider(SoundManagerFactory.create(preferences, gameRepository));
    this.gameAssets = DoubleCheck.provider(GameAssetsFactory.create(preferences, soundManager));
    // gameCallbacks comes from GameModule and must precede screenNavigator, wallet and
    // purchaseManager, which receive it.
    this.gameCallbacks = 
        DoubleCheck.provider(CallbacksProvider.create(gameModuleParam));
    this.screenNavigator = 
        DoubleCheck.provider(
            NavigatorProvider.create(
                navigatorModuleParam, gameCallbacks));
    this.wallet = DoubleCheck.provider(WalletFactory.create(gameRepository, gameCallbacks));
    this.purchaseManager = DoubleCheck.provider(
      PurchaseManagerFactory.create(wallet, gameCallbacks));
    // world feeds obstacleFactory, physicsWorld, gameScreen and the LevelActor and PondLevel
    // injections, and because it is DoubleCheck-wrapped all of them share one object.
    this.world = 
        DoubleCheck.provider(WorldProvider.create(worldModuleParam));
    // These eight entity fields are assigned straight from their factories, without the
    // DoubleCheck.provider call every other field here goes through. Only obstacleFactory receives them.
    this.duckFactory = DuckFactory.create(gameAssets, gameService);
    this.hoopProvider = HoopProvider.create(gameAssets, gameService);
    this.brickFactory = BrickFactory.create(gameAssets);
    this.bridgeFactory = BridgeFactory.create(gameAssets);
    this.magnetProvider = MagnetProvider.create(gameAssets, gameService);
    this.portalFactory = PortalFactory.create(gameAssets);
    this.coinFactory = CoinFactory.create(gameAssets);
    this.coinFactory2 = CoinFactory2.create(gameAssets);
    // ObstacleFactoryProvider receives world plus the eight unwrapped entity providers. Because
    // obstacleFactory itself is DoubleCheck-wrapped, contactHandler, gameScreen and both level
    // injections share one obstacle factory.
    this.obstacleFactory = 
        DoubleCheck.provider(ObstacleFactoryProvider.create(
          world,
          duckFactory,
          hoopProvider,
          brickFactory,
          bridgeFactory,
          magnetProvider,
          portalFactory,
          coinFactory,
          coinFactory2));
    this.physicsWorld = 
        DoubleCheck.provider(PhysicsWorldFactory.create(world));
    // contactHandler needs obstacleFactory and soundManager, and both are assigned earlier.
    this.contactHandler = DoubleCheck.provider(ContactHandlerFactory.create(
        gameService, obstacleFactory, soundManager, gameAssets));
    // scoreCounter must precede upgradeInventory, powerGauge, shopScreen, levelController,
    // levelSelectScreen and the HUD factory, because all of them receive it.
    this.scoreCounter = DoubleCheck.provider(ScoreCounterFactory.create(gameRepository, gameCallbacks));
    this.upgradeInventory = DoubleCheck.provider(UpgradeInventoryFactory.create(
      gameRepository, gameCallbacks, scoreCounter, gameService));
    // powerGauge is reached only through getPowerGauge(); no factory here receives it.
    this.powerGauge =
        DoubleCheck.provider(PowerGaugeFactory.create(gameAssets, screenNavigator, gameRepository,
                                                                     scoreCounter, upgradeInventory));
    // gameScreen receives ten providers, all assigned above, and is exposed only through
    // getGameScreen().
    this.gameScreen =
        DoubleCheck.provider(GameScreenFactory.create(
                gameAssets, soundManager, screenNavigator, world, contactHandler, gameRepository,
          obstacleFactory, gameService, physicsWorld, gameCallbacks));
    this.menuScreen =
        DoubleCheck.provider(MenuScreenFactory.create(gameAssets, screenNavigator, soundManager
          , gameRepository, gameService));
    this.shopScreen =
        DoubleCheck.provider(ShopScreenFactory.create(
                gameAssets, screenNavigator, soundManager, purchaseManager, wallet, upgradeInventory, scoreCounter));
    // counterListener comes from GameModule and reaches only levelController.
    this.counterListener = DoubleCheck.provider(CountersProvider.create(gameModuleParam));
    // levelController is shared by both selector screens, the level renderer, the HUD and the play
    // screen, so it is assigned before all of them.
    this.levelController = DoubleCheck.provider(LevelControllerProvider.create(
      screenNavigator, scoreCounter, wallet, gameCallbacks, counterListener, gameRepository, upgradeInventory));
    this.levelSelectScreen = DoubleCheck.provider(LevelSelectScreenFactory.create(gameAssets,
      screenNavigator,
      soundManager, levelController,
      scoreCounter, wallet, gameService, gameRepository));
    this.groupSelectorScreen = DoubleCheck.provider(GroupSelectorScreenFactory.create(gameAssets, screenNavigator,
      soundManager, levelController, gameService));
    this.levelRendererProvider = DoubleCheck.provider(LevelRendererFactory.create(levelController, gameAssets));
    // These three are also assigned without DoubleCheck.provider. levelButtonProvider must precede
    // levelButtonGroupProvider, which receives it.
    this.touchRegionGroupProvider = TouchRegionGroupFactory.create(soundManager);
    this.levelButtonProvider = LevelButtonFactory.create(gameAssets, upgradeInventory);
    this.levelButtonGroupProvider = LevelButtonGroupFactory.create(gameAssets, soundManager, levelButtonProvider);
    // levelUiProvider is DoubleCheck-wrapped even though its touchRegionGroupProvider and
    // levelButtonGroupProvider inputs are not, so one HUD object is made per component whatever
    // those two providers return.
    this.levelUiProvider = DoubleCheck.provider(GameHudFactory.create(soundManager,
      gameRepository,
      gameAssets, screenNavigator, levelController, scoreCounter, touchRegionGroupProvider,
      levelButtonGroupProvider, upgradeInventory));
    // playScreen is assigned last because it depends on physicsWorld, levelController,
    // levelRendererProvider, soundManager and levelUiProvider.
    this.playScreen = DoubleCheck.provider(PlayScreenFactory.create(
      physicsWorld, levelController, levelRendererProvider, soundManager, levelUiProvider));
  }

  @Override
  public void injectGame(DuckPondGame game) {
    injectGameMembers(game);
  }

  /**
   * Each getter calls get() on a DoubleCheck-wrapped provider, so the first call builds the screen
   * and any dependencies not yet built, and later calls return the same object.
   */
  @Override
  public PlayScreen getPlayScreen() {
    return playScreen.get();
  }

  @Override
  public GameScreen getGameScreen() {
    return gameScreen.get();
  }

  @Override
  public MenuScreen getMenuScreen() {
    return menuScreen.get();
  }

  @Override
  public GroupSelectorScreen getGroupSelectorScreen() {
    return groupSelectorScreen.get();
  }

  @Override
  public PowerGauge getPowerGauge() {
    return powerGauge.get();
  }

  @Override
  public ShopScreen getShopScreen() {
    return shopScreen.get();
  }

  @Override
  public LevelSelectScreen getLevelSelectScreen() {
    return levelSelectScreen.get();
  }

  /**
   * Writes eight objects into a LevelActor through LevelInjector's static setters. All eight
   * providers are DoubleCheck-wrapped, so every LevelActor and PondLevel receives the same
   * instances.
   */
  private LevelActor injectLevelActorMembers(
      LevelActor instance) {

    LevelInjector.setProfile(instance, gameRepository.get());
    LevelInjector.setEntities(instance, obstacleFactory.get());
    LevelInjector.setAchievements(instance, gameService.get());
    LevelInjector.setWorld(instance, world.get());
    LevelInjector.setMixer(instance, physicsWorld.get());
    LevelInjector.setContactListener(instance, contactHandler.get());
    LevelInjector.setGame(instance, soundManager.get());
    LevelInjector.setProgress(instance, gameCallbacks.get());
    return instance;
  }

  /**
   * Uses ChapterInjector for the three members that Chapter also gets, then
   * LevelScreenMembersInjector for gameAssets, which Chapter does not receive.
   */
  private LevelScreen injectLevelScreenMembers(
      LevelScreen instance) {

    ChapterInjector.setProfile(instance, gameRepository.get());
    ChapterInjector.setProgress(instance, gameCallbacks.get());
    ChapterInjector.setAchievements(instance, gameService.get());
    LevelScreenMembersInjector.injectGame(instance, gameAssets.get());
    return instance;
  }

  @Override
  public void injectLevelScreen(LevelScreen levelScreen) {
    injectLevelScreenMembers(levelScreen);
  }

  @Override
  public void injectLevelActor(LevelActor levelActor) {
    injectLevelActorMembers(levelActor);
  }

  /**
   * Makes the same eight LevelInjector calls as injectLevelActorMembers; the two lists are
   * separate code, so a change to one leaves the other as it was.
   */
  private PondLevel injectPondLevelMembers(PondLevel instance) {

    LevelInjector.setProfile(instance, gameRepository.get());
    LevelInjector.setEntities(instance, obstacleFactory.get());
    LevelInjector.setAchievements(instance, gameService.get());
    LevelInjector.setWorld(instance, world.get());
    LevelInjector.setMixer(instance, physicsWorld.get());
    LevelInjector.setContactListener(instance, contactHandler.get());
    LevelInjector.setGame(instance, soundManager.get());
    LevelInjector.setProgress(instance, gameCallbacks.get());
    return instance;
  }

  @Override
  public void injectPondLevel(PondLevel pondLevel) {
    injectPondLevelMembers(pondLevel);
  }

  /**
   * A Chapter gets three of the eight objects a level receives, with no physics, world or sound
   * members.
   */
  private Chapter injectChapterMembers(
      Chapter instance) {

    ChapterInjector.setProfile(instance, gameRepository.get());
    ChapterInjector.setProgress(instance, gameCallbacks.get());
    ChapterInjector.setAchievements(instance, gameService.get());
    return instance;
  }

  @Override
  public void injectChapter(Chapter chapter) {
    injectChapterMembers(chapter);
  }

  public static final class Builder {
    private AppModule appModule;

    private NavigatorModule navigatorModule;

    private WorldModule worldModule;

    private GameModule gameModule;

    private Builder() {
    }

    /**
     * The Builder has no setters for appModule or worldModule, so build() always creates fresh
     * ones. navigatorModule and gameModule get no default; each is passed to
     * Preconditions.checkBuilderRequirement with its class before construction.
     */
    public GameComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the class when the module is
      // null, so a missing navigatorModule(...) call fails here rather than inside initialize().
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (worldModule == null) {
        this.worldModule = new WorldModule();
      }
      // A missing gameModule fails the same way, but only after navigatorModule has passed its
      // check.
      Preconditions.checkBuilderRequirement(gameModule, GameModule.class);
      // Each build() returns a new component, but the default AppModule and WorldModule are stored
      // in the fields, so a second build() on this builder reuses those same module objects.
      return new GameComponentImpl(appModule, navigatorModule, worldModule, gameModule);
    }

    public Builder gameModule(GameModule gameModule) {
      // The argument goes through Preconditions.checkNotNull before it is stored. Calling again
      // replaces the earlier module.
      Preconditions.checkNotNull(gameModule);
      this.gameModule = gameModule;
      return this;
    }

    /**
     * Like gameModule(...), this rejects null at once and replaces any earlier value; DuckPondGame
     * passes a NavigatorModule built around itself.
     */
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      this.navigatorModule = navigatorModule;
      return this;
    }
  }
}
