/*
 * Builds PowerGauge screens for Dagger. The five providers are kept from construction, and each
 * get() reads every provider once and passes the values, in the same order, to PowerGauge's
 * package-private constructor, which this factory can reach because it shares the package. Every
 * get() constructs a new PowerGauge, so each one owns its own batch and shape renderer and needs
 * its own dispose().
 */
package com.beltarex.duckpond.hud;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.repository.GameRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PowerGaugeFactory implements Factory<PowerGauge> {
  private final Provider<GameAssets> assetsProvider;
  private final Provider<ScreenNavigator> screensProvider;
  private final Provider<GameRepository> progressProvider;
  private final Provider<ScoreCounter> sessionProvider;
  private final Provider<UpgradeInventory> soundProvider;

  /**
   * Providers are stored unresolved; nothing is read from them until get().
   */
  public PowerGaugeFactory(
      Provider<GameAssets> assetsProvider,
      Provider<ScreenNavigator> screensProvider,
      Provider<GameRepository> progressProvider,
      Provider<ScoreCounter> sessionProvider,
      Provider<UpgradeInventory> soundProvider) {
    this.assetsProvider = assetsProvider;
    this.screensProvider = screensProvider;
    this.progressProvider = progressProvider;
    this.sessionProvider = sessionProvider;
    this.soundProvider = soundProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PowerGaugeFactory create(
      Provider<GameAssets> assetsProvider,
      Provider<ScreenNavigator> screensProvider,
      Provider<GameRepository> progressProvider,
      Provider<ScoreCounter> sessionProvider,
      Provider<UpgradeInventory> soundProvider) {
    return new PowerGaugeFactory(
        assetsProvider, screensProvider, progressProvider, sessionProvider, soundProvider);
  }

  @Override
  public PowerGauge get() {
    return new PowerGauge(
        assetsProvider.get(),
        screensProvider.get(),
        progressProvider.get(),
        sessionProvider.get(),
        soundProvider.get());
  }
}
