/*
 * Reads only each page's name, size and filter, and each region's name, index, bounds, rotation
 * and original size. libGDX also reads format, repeat, padding, splits and other keys.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for libGDX's TextureAtlas: parses the .atlas text (old and 1.9.13+ layouts) into
 *  regions; page images are not decoded (each page texture keeps the size its header gives). */
public class TextureAtlas extends com.badlogic.gdx.graphics.g2d.m {
    private final List<AtlasRegion> regions = new ArrayList<>();

    public TextureAtlas(b.a.a.t.a_2 file) {
        String[] lines = file.readString().split("\r?\n");
        Map<String, String> page = null, region = null;
        b.a.a.u.m texture = null;
        for (int i = 0; i <= lines.length; i++) {
            String t = i < lines.length ? lines[i].trim() : "";
            int colon = t.indexOf(':');
            if (region != null && colon < 0) {
                add(region, texture);
                region = null;
            }
            if (t.isEmpty()) {
                page = null; // a blank line: the next line names a page
            } else if (page == null) {
                page = new HashMap<>();
                page.put("", t);
                texture = null;
            } else if (colon >= 0) {
                (region != null ? region : page).put(t.substring(0, colon).trim(), t.substring(colon + 1).trim());
            } else {
                if (texture == null) texture = texture(file, page);
                region = new HashMap<>();
                region.put("", t);
            }
        }
        // libGDX sorts by index, unindexed (-1) last; the sort is stable
        regions.sort(Comparator.comparingInt(r -> r.h == -1 ? Integer.MAX_VALUE : r.h));
    }

    private static b.a.a.u.m texture(b.a.a.t.a_2 atlasFile, Map<String, String> page) {
        b.a.a.t.a_2 file = atlasFile.parent().child(page.get(""));
        if (!file.exists()) throw new RuntimeException("Couldn't load file: " + file.path());
        int[] size = ints(page.get("size"));
        b.a.a.u.m texture = new b.a.a.u.m(file, size == null ? 0 : size[0], size == null ? 0 : size[1]);
        String filter = page.get("filter");
        if (filter != null) {
            String[] f = filter.split(",");
            texture.a(b.a.a.u.m.b_2.valueOf(f[0].trim()), b.a.a.u.m.b_2.valueOf(f[f.length - 1].trim()));
        }
        return texture;
    }

    private void add(Map<String, String> r, b.a.a.u.m texture) {
        int[] xy = ints(r.get("xy")), size = ints(r.get("size")), bounds = ints(r.get("bounds"));
        int[] orig = ints(r.get("orig")), offsets = ints(r.get("offsets"));
        if (bounds != null) {
            xy = bounds;
            size = new int[]{bounds[2], bounds[3]};
        }
        if (offsets != null) {
            orig = new int[]{offsets[2], offsets[3]};
        }
        String rotate = r.getOrDefault("rotate", "false");
        // Any value other than false or 0 counts as rotated and swaps width and height, whereas
        // libGDX reads a number as degrees and treats only 90 as rotated.
        boolean rotated = !rotate.equals("false") && !rotate.equals("0");
        AtlasRegion region = new AtlasRegion(texture, xy[0], xy[1], size[rotated ? 1 : 0], size[rotated ? 0 : 1]);
        region.i = r.get("");
        region.h = r.containsKey("index") ? Integer.parseInt(r.get("index")) : -1;
        region.n = orig != null ? orig[0] : size[0];
        region.o = orig != null ? orig[1] : size[1];
        regions.add(region);
    }

    private static int[] ints(String value) {
        if (value == null) return null;
        String[] parts = value.split(",");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
        return result;
    }

    /** The first region with this name, or null. */
    public AtlasRegion findRegion(String name) {
        for (AtlasRegion r : regions) if (r.i.equals(name)) return r;
        return null;
    }

    /** All regions with this name, sorted by index. */
    public Array<AtlasRegion> findRegions(String name) {
        // The stored regions themselves are returned, whereas libGDX adds a copy of each.
        Array<AtlasRegion> result = new Array<>();
        for (AtlasRegion r : regions) if (r.i.equals(name)) result.add(r);
        return result;
    }

    /** Stand-in for TextureAtlas.AtlasRegion (real name of g2d.m.b_2). */
    public static class AtlasRegion extends com.badlogic.gdx.graphics.g2d.m.b_2 {
        public AtlasRegion(b.a.a.u.m texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
        }
    }
}
