/*
 * Checks that closing the shop pops the navigator's back stack to the screen it was opened from,
 * also across a rotation. From the level list it returns there with the stack depth restored; from
 * a chapter's group selector it returns to that selector, still on Wingapore.
 */
package com.beltarex.duckpond.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.screen.GroupSelectorScreen;
import com.beltarex.duckpond.screen.LevelSelectScreen;
import com.beltarex.duckpond.shop.ShopScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenNavigatorTest extends GameDriver {

    @Test
    public void closingTheShopReturnsThroughTheBackStackAlsoAfterARotation() {
        start();
        tap(button("play_button"));
        // Read once, so the depth check below measures this same Stack object after the rotation.
        java.util.Stack<?> back = field(field(screen(), "navigator"), "screenStack");
        int depth = back.size();
        tap(button("shop_button"));
        assertTrue(screen() instanceof ShopScreen);
        rotate();
        tap(button("btn_close0"));
        assertTrue(screen() instanceof LevelSelectScreen);
        assertEquals(depth, back.size());

        tap(button("puszta"));
        tap(button("shop_button"));
        tap(button("btn_close0"));
        assertTrue(screen() instanceof GroupSelectorScreen);
        assertEquals("Wingapore", ((Chapter) field(screen(), "progress")).title);
    }
}
