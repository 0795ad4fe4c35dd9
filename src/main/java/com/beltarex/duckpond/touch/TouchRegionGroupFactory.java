/*
 * Supplies TouchRegionGroups for Dagger, building each one on get() from the SoundManager
 * provider's current value; create(...) is a static equivalent of the constructor.
 */
package com.beltarex.duckpond.touch;

import com.beltarex.duckpond.SoundManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TouchRegionGroupFactory implements Factory<TouchRegionGroup> {
  private final Provider<SoundManager> soundManagerProvider;

  public TouchRegionGroupFactory(Provider<SoundManager> soundManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
  }

  public static TouchRegionGroupFactory create(Provider<SoundManager> soundManagerProvider) {
    return new TouchRegionGroupFactory(soundManagerProvider);
  }

  @Override
  public TouchRegionGroup get() {
    return new TouchRegionGroup(soundManagerProvider.get());
  }
}
