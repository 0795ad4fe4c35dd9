/*
 * Checks where each main-menu button leads: play to the chapter list, shop to the shop, imp_extra
 * to the extras screen, and the website button to a view intent carrying the page link.
 */
package com.beltarex.duckpond.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beltarex.duckpond.GameDriver;
import com.beltarex.duckpond.shop.ShopScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends GameDriver {

    @Test
    public void playOpensTheChapterList() {
        start();
        tap(button("play_button"));
        // LevelSelectScreen is the chapter list; a chapter's levels are on GroupSelectorScreen.
        assertTrue(screen() instanceof LevelSelectScreen);
    }

    @Test
    public void shopOpensTheShop() {
        start();
        tap(button("shop_button"));
        assertTrue(screen() instanceof ShopScreen);
    }

    @Test
    public void extrasOpensTheExtras() {
        start();
        tap(button("imp_extra"));
        assertTrue(screen() instanceof MenuScreen);
    }

    @Test
    public void websiteOpensTheWebPage() {
        start();
        // Set up for the same link that the started intent must carry.
        browserFor("http://studio.example");
        tap(button("btn_website_up"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://studio.example", started.getDataString());
    }
}
