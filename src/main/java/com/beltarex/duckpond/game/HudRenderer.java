/*
 * Draws the level badge: the coin counter background image first, then the level number on top,
 * both centered horizontally on x = 0 at height offsetY. setLayout must run before draw, since
 * scale, fontSize and offsetY are zero until then and would give a zero-size badge.
 */
package com.beltarex.duckpond.game;

import com.beltarex.duckpond.GameAssets;

public class HudRenderer {

    private final GameAssets game;
    int levelNumber;
    private float scale;
    private float fontSize;
    private float offsetY;

    HudRenderer(GameAssets game) {
        this.game = game;
    }

    private void drawLevelNumber(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        game.hud.blanchFont.a(b.a.a.u.b_2.e);
        game.hud.blanchFont.p().a(0.05f);
        // Pads to three digits: 7 gives "007", 123 stays "123", and 1234 prints all four digits.
        String levelNrString = String.format("%03d", levelNumber);
        game.hud.blanchFont.a(batch, levelNrString, -fontSize / 2 + 2.0f, offsetY + 1.6f, fontSize, 1, true);
    }

    private void drawBadge(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        // The width is 3.72 times the height, so scale 2 gives a badge 7.44 wide and 2 tall,
        // centered vertically on offsetY.
        float flowerWidth = scale * 3.72f;
        batch.a(game.gameplay.coinCounterBg, -flowerWidth / 2.0f, offsetY - scale / 2.0f, flowerWidth, scale, flowerWidth, scale, 1, 1, 0);
    }

    public void setLayout(float levelX, float levelY, float scale) {
        this.scale = scale;
        // fontSize is 24 times scale; for example, scale 0.5 gives 12.
        this.fontSize = this.scale * 24f;
        this.offsetY = levelY;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        drawBadge(batch);
        drawLevelNumber(batch);
    }
}
