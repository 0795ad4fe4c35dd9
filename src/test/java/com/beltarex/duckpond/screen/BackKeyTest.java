/*
 * Presses back on each screen reached from GameScreen and checks where it lands. The extra menu
 * and the shop return to GameScreen, and the group selector steps back to the level list and then
 * to GameScreen, so back retraces the way each screen was reached.
 */
package com.beltarex.duckpond.screen;

import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.shop.ShopScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest extends GameDriver {

    @Test
    public void backKeyGoesToEachScreensScreenFrom() {
        start();
        tap(button("imp_extra"));
        assertTrue(screen() instanceof MenuScreen);
        back();
        assertTrue(screen() instanceof GameScreen);

        tap(button("shop_button"));
        assertTrue(screen() instanceof ShopScreen);
        back();
        assertTrue(screen() instanceof GameScreen);

        tap(button("play_button"));
        tap(button("puszta"));
        assertTrue(screen() instanceof GroupSelectorScreen);
        // Two presses from the group selector: one back to the level list it came from, one more
        // to GameScreen.
        back();
        assertTrue(screen() instanceof LevelSelectScreen);
        back();
        assertTrue(screen() instanceof GameScreen);
    }
}
