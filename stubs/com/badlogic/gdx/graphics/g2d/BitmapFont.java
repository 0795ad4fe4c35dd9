package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's BitmapFont. The .fnt asset is a TrueType font (GUIDE §6): it is read with
 *  java.awt.Font at SIZE pixels and only measures text (scaled like libGDX's BitmapFontData);
 *  drawing draws nothing. */
public class BitmapFont {
    public static final float SIZE = 64;
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private final Font font;
    private final BitmapFontData data = new BitmapFontData();
    private final n region;

    public BitmapFont(b.a.a.t.a_2 fontFile) {
        try (InputStream in = fontFile.read()) {
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(SIZE);
        } catch (Exception e) {
            throw new RuntimeException("Error loading font file: " + fontFile.path(), e);
        }
        LineMetrics metrics = font.getLineMetrics("H", FRC);
        data.lineHeight = metrics.getAscent() + metrics.getDescent() + metrics.getLeading();
        data.capHeight = (float) font.createGlyphVector(FRC, "H").getVisualBounds().getHeight();
        data.descent = -metrics.getDescent();
        region = new n(new b.a.a.u.m(fontFile, 0, 0));
    }

    /** getRegion() */
    public n r() { return region; }

    /** setUseIntegerPositions(use) */
    public void b(boolean use) { }

    /** getData() */
    public BitmapFontData p() { return data; }

    /** setColor(color) */
    public void a(b.a.a.u.b_2 c) { }

    /** setColor(r, g, b, a) */
    public void a(float r, float g, float b, float a) { }

    /** draw(batch, text, x, y, targetWidth, halign, wrap): draws nothing, but like libGDX needs
     *  a batch between begin and end when there is text. */
    public void a(b_2 batch, CharSequence text, float x, float y, float targetWidth, int halign, boolean wrap) {
        if (text.length() > 0 && !batch.isDrawing()) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    public float getLineHeight() { return data.lineHeight * data.scaleY; }
    public float getCapHeight() { return data.capHeight * data.scaleY; }
    /** Negative, as in libGDX. */
    public float getDescent() { return data.descent * data.scaleY; }

    /** Width of the widest line of text at the current scale. */
    public float textWidth(CharSequence text) {
        float width = 0;
        for (String line : text.toString().split("\n", -1)) width = Math.max(width, (float) font.getStringBounds(line, FRC).getWidth());
        return width * data.scaleX;
    }

    /** Lines as libGDX's GlyphLayout breaks them: at '\n', and when wrap is set at the last space
     *  that keeps a line within targetWidth (a single long word stays whole). */
    private List<String> lines(CharSequence text, float targetWidth, boolean wrap) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.toString().split("\n", -1)) {
            String line = "";
            for (String word : wrap ? paragraph.split(" ", -1) : new String[]{paragraph}) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && textWidth(longer) > targetWidth) {
                    lines.add(line);
                    line = word;
                } else {
                    line = longer;
                }
            }
            lines.add(line);
        }
        return lines;
    }

    /** {width, height} of the text laid out as lines(...) gives: height is the cap height plus one
     *  line height per further line, as libGDX's GlyphLayout. */
    public float[] layout(CharSequence text, float targetWidth, boolean wrap) {
        List<String> lines = lines(text, targetWidth, wrap);
        float width = 0;
        for (String line : lines) width = Math.max(width, textWidth(line));
        return new float[]{width, getCapHeight() + (lines.size() - 1) * getLineHeight()};
    }

    /** Stand-in for BitmapFont.BitmapFontData: metrics at scale 1 and the scale. */
    public static class BitmapFontData {
        public float scaleX = 1, scaleY = 1;
        float lineHeight, capHeight, descent;

        /** setScale(scale) */
        public void a(float scale) {
            if (scale == 0) throw new IllegalArgumentException("scaleX cannot be 0.");
            scaleX = scaleY = scale;
        }
    }
}
