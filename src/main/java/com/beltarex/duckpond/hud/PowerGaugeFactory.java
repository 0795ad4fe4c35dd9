package com.beltarex.duckpond.hud;

import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.game.ScoreCounter;
import com.beltarex.duckpond.shop.UpgradeInventory;
import com.beltarex.duckpond.navigation.ScreenNavigator;
import com.beltarex.duckpond.repository.GameRepository;

import e.a.a_2;

/**
 * Provider-backed factory that builds one PowerGauge from the five injected dependencies.
 */
public final class PowerGaugeFactory implements c.c.b_2<PowerGauge> {
  private final a_2<GameAssets> assetsProvider;
  private final a_2<ScreenNavigator> screensProvider;
  private final a_2<GameRepository> progressProvider;
  private final a_2<ScoreCounter> sessionProvider;
  private final a_2<UpgradeInventory> soundProvider;

  public PowerGaugeFactory(
      a_2<GameAssets> assetsProvider,
      a_2<ScreenNavigator> screensProvider,
      a_2<GameRepository> progressProvider,
      a_2<ScoreCounter> sessionProvider,
      a_2<UpgradeInventory> soundProvider) {
    this.assetsProvider = assetsProvider;
    this.screensProvider = screensProvider;
    this.progressProvider = progressProvider;
    this.sessionProvider = sessionProvider;
    this.soundProvider = soundProvider;
  }

  public static PowerGaugeFactory create(
      a_2<GameAssets> assetsProvider,
      a_2<ScreenNavigator> screensProvider,
      a_2<GameRepository> progressProvider,
      a_2<ScoreCounter> sessionProvider,
      a_2<UpgradeInventory> soundProvider) {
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
