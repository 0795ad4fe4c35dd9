package com.beltarex.duckpond.screen;

import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends GameDriver {

    @Test
    public void playOpensTheChapterList() {
        start();
        tap(button("play_button"));
        assertTrue(screen() instanceof LevelSelectScreen);
    }
}
