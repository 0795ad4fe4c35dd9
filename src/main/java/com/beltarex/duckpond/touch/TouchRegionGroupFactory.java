package com.beltarex.duckpond.touch;

import com.beltarex.duckpond.SoundManager;

import e.a.a_2;

public final class TouchRegionGroupFactory implements c.c.b_2<TouchRegionGroup> {
  private final a_2<SoundManager> soundManagerProvider;

  public TouchRegionGroupFactory(a_2<SoundManager> soundManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
  }

  public static TouchRegionGroupFactory create(a_2<SoundManager> soundManagerProvider) {
    return new TouchRegionGroupFactory(soundManagerProvider);
  }

  @Override
  public TouchRegionGroup get() {
    return new TouchRegionGroup(soundManagerProvider.get());
  }
}
