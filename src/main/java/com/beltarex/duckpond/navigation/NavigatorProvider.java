package com.beltarex.duckpond.navigation;

import com.beltarex.duckpond.achievement.GameCallbacks;

/**
 * Builds a new navigator on every get(), fetching the listener from its provider each time.
 */
public final class NavigatorProvider implements c.c.b_2<ScreenNavigator> {
  private final NavigatorModule factory;

  private final e.a.a_2<GameCallbacks> screenListenerProvider;

  public NavigatorProvider(NavigatorModule factory, e.a.a_2<GameCallbacks> screenListenerProvider) {
    this.factory = factory;
    this.screenListenerProvider = screenListenerProvider;
  }

  @Override
  public ScreenNavigator get() {
    return createProvider(factory, screenListenerProvider.get());
  }

  public static NavigatorProvider create(NavigatorModule factory,
      e.a.a_2<GameCallbacks> screenListenerProvider) {
    return new NavigatorProvider(factory, screenListenerProvider);
  }

  public static ScreenNavigator createProvider(NavigatorModule instance,
      GameCallbacks screenListener) {
    ScreenNavigator navigator = instance.createNavigator(screenListener);
    // Fails with this message if the factory returns null, so get() never hands out null.
    c.c.c_2.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
