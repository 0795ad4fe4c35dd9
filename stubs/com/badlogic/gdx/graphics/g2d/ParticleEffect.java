/*
 * Takes from the effect file only delay, duration, life, the continuous flag and image regions,
 * and builds none of the emitters or particles that libGDX's load creates. Completion therefore
 * rests on the longest computed lifetime: for example, 500 + 1000 + 2000 ms gives 3.5 s.
 */
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for libGDX's ParticleEffect (real name; the runtime members are on g2d.g). load reads
 *  the .p file's emitters: delay, duration, life, continuous and image paths, whose regions it
 *  takes from the atlas. Until start() it counts as complete. */
public class ParticleEffect extends g {
    public final List<n> sprites = new ArrayList<>();

    public void load(b.a.a.t.a_2 effectFile, TextureAtlas atlas, String atlasPrefix) {
        sprites.clear();
        List<Map<String, String>> emitters = new ArrayList<>();
        Map<String, String> emitter = null;
        String section = "";
        for (String line : effectFile.readString().split("\r?\n")) {
            String t = line.trim();
            if (emitter == null) { // the emitter's name, after blank lines
                if (!t.isEmpty()) emitters.add(emitter = new HashMap<>());
                section = "";
            } else if (t.startsWith("- ") && t.endsWith(" -")) {
                section = t.substring(2, t.length() - 2).trim();
            } else if (section.startsWith("Image Path")) { // paths up to a blank line
                if (t.isEmpty()) emitter = null;
                else sprites.add(region(atlas, atlasPrefix, t));
            } else if (t.indexOf(':') > 0) {
                emitter.put(section + "." + t.substring(0, t.indexOf(':')).trim(), t.substring(t.indexOf(':') + 1).trim());
            }
        }
        lifetime = 0;
        continuous = false;
        for (Map<String, String> e : emitters) {
            float delay = "true".equals(e.get("Delay.active")) ? max(e, "Delay.low") : 0;
            lifetime = Math.max(lifetime, (delay + max(e, "Duration.low") + max(e, "Life.high")) / 1000f);
            continuous |= "true".equals(e.get("Options.continuous"));
        }
        time = lifetime;
    }

    private static float max(Map<String, String> e, String key) {
        return Math.max(Float.parseFloat(e.getOrDefault(key + "Min", "0")), Float.parseFloat(e.getOrDefault(key + "Max", "0")));
    }

    private static n region(TextureAtlas atlas, String prefix, String path) {
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        if (name.lastIndexOf('.') >= 0) name = name.substring(0, name.lastIndexOf('.'));
        if (prefix != null) name = prefix + name;
        n region = atlas.findRegion(name);
        if (region == null) throw new IllegalArgumentException("SpriteSheet missing image: " + name);
        return region;
    }
}
