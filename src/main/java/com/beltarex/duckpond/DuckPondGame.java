/*
 * Overrides a(), b() and dispose() of b.a.a.f_2. a() builds the GameComponent from the four
 * constructor collaborators and publishes it in the static gameManager field. The component then
 * fills the four package-private fields, and a() signs in, starts billing and shows the splash
 * screen. b() saves the repository when it is dirty, and dispose() releases the navigator's
 * screens and the assets.
 */
package com.beltarex.duckpond;

import com.beltarex.duckpond.achievement.CounterListener;
import com.beltarex.duckpond.achievement.GameCallbacks;
import com.beltarex.duckpond.achievement.GameModule;
import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.achievement.Named;
import com.beltarex.duckpond.navigation.NavigatorModule;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.repository.GameRepository;
import com.beltarex.duckpond.shop.PurchaseManager;

public class DuckPondGame extends b.a.a.f_2 {
    public static GameComponent gameManager;
    GameAssets gameAssets;
    ScreenNavigator screenNavigator;
    PurchaseManager purchaseManager;
    GameRepository gameRepository;

    private final GameService gameService;
    private final GameCallbacks gameCallbacks;
    private final CounterListener counterListener;
    private final Named named;

    public DuckPondGame(GameService gameService, GameCallbacks gameCallbacks,
                        CounterListener counterListener, Named named) {
        this.gameService = gameService;
        this.gameCallbacks = gameCallbacks;
        this.counterListener = counterListener;
        this.named = named;
    }

    @Override
    public void a() {
        GameComponentImpl.Builder builder = GameComponentImpl.builder();
        builder.navigatorModule(new NavigatorModule(this));
        builder.gameModule(new GameModule(gameService, gameCallbacks, counterListener, named));
        gameManager = builder.build();
        // injectGame must come before the calls below: purchaseManager and screenNavigator stay
        // null until the component assigns them, so either call would otherwise throw
        // NullPointerException.
        gameManager.injectGame(this);
        gameService.signIn();
        purchaseManager.initBilling();
        screenNavigator.showScreen(ScreenNavigator.Screen.SPLASH);
    }

    @Override
    public void b() {
        super.b();
        // gameRepository is set only in a(), so this check assumes a() ran first, and saving
        // happens only while isDirty() is true.
        if (gameRepository.isDirty()) {
            gameRepository.save();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        screenNavigator.disposeAll();
        gameAssets.dispose();
    }
}
