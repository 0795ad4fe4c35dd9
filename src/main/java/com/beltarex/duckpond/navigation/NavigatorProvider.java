/*
 * Supplies a ScreenNavigator by handing the current GameCallbacks from its provider to
 * NavigatorModule.createNavigator, and turns a null result into an error instead of returning it.
 */
package com.beltarex.duckpond.navigation;

import com.beltarex.duckpond.achievement.GameCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigatorProvider implements Factory<ScreenNavigator> {
  private final NavigatorModule factory;

  private final Provider<GameCallbacks> screenListenerProvider;

  public NavigatorProvider(NavigatorModule factory, Provider<GameCallbacks> screenListenerProvider) {
    this.factory = factory;
    this.screenListenerProvider = screenListenerProvider;
  }

  @Override
  public ScreenNavigator get() {
    // The listener is fetched from its provider on each call, and each call asks the module for a
    // navigator again.
    return createProvider(factory, screenListenerProvider.get());
  }

  public static NavigatorProvider create(NavigatorModule factory,
      Provider<GameCallbacks> screenListenerProvider) {
    return new NavigatorProvider(factory, screenListenerProvider);
  }

  public static ScreenNavigator createProvider(NavigatorModule instance,
      GameCallbacks screenListener) {
    ScreenNavigator navigator = instance.createNavigator(screenListener);
    // Fails with the given message when createNavigator returns null.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
