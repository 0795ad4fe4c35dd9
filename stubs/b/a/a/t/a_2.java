package b.a.a.t;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for libGDX's FileHandle (ProGuard name a_2): an internal file (Android assets). */
public class a_2 {
    /**
     * Only internal asset files exist here; libGDX's handles also cover classpath, external, local
     * and absolute files.
     */
    private final String path;
    private final AssetManager assets;

    /** An internal file: path inside the Android assets. */
    public a_2(String path, AssetManager assets) {
        path = path.replace('\\', '/');
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        this.path = path;
        this.assets = assets;
    }

    public String path() {
        return path;
    }

    public String name() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public a_2 parent() {
        int slash = path.lastIndexOf('/');
        return new a_2(slash < 0 ? "" : path.substring(0, slash), assets);
    }

    public a_2 child(String name) {
        return new a_2(path.isEmpty() ? name : path + "/" + name, assets);
    }

    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            // libGDX throws GdxRuntimeException here; this stub throws UncheckedIOException.
            throw new UncheckedIOException("Error reading file: " + path, e);
        }
    }

    public String readString() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Error reading file: " + path, e);
        }
    }

    public boolean exists() {
        try {
            assets.open(path).close();
            return true;
        } catch (IOException ex) {
            return e().length > 0;
        }
    }

    /** list(): the children of this directory (none for a file) */
    public a_2[] e() {
        String[] names;
        try {
            names = assets.list(path);
        } catch (IOException ex) {
            names = null;
        }
        if (names == null) return new a_2[0];
        // immediate children only (some asset managers also name files inside subdirectories)
        java.util.LinkedHashSet<String> children = new java.util.LinkedHashSet<>();
        for (String name : names) children.add(name.split("/")[0]);
        return children.stream().map(this::child).toArray(a_2[]::new);
    }

    /** name() */
    public String f() {
        return name();
    }

    /** path() */
    public String i() {
        return path;
    }
}
