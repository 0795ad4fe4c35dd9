package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for Firebase Realtime Database (ProGuard name): one JSON tree on this device, kept in memory and
 * saved to firebase_database.json in the app's files dir (one tree per running Application). b() = getInstance(), a(path) = getReference(path).
 */
public final class g {
    static final Gson GSON = new Gson();
    private static g instance;
    private final Application app;
    private final File file;
    private JsonObject root = new JsonObject();
    IOException loadError;

    private g(Application app) {
        this.app = app;
        file = app == null ? null : new File(app.getFilesDir(), "firebase_database.json");
        if (file == null || !file.exists()) return;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            loadError = e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    public static synchronized g b() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) instance = new g(app);
        return instance;
    }

    public d_2 a(String path) {
        // Keys are not checked; Firebase rejects paths containing '.', '#', '$', '[' or ']'.
        return new d_2(this, path.replaceAll("^/+|/+$", "").split("/+"));
    }

    synchronized JsonElement read(String[] path) {
        JsonElement node = root;
        for (String key : path) {
            if (key.isEmpty()) continue;
            node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            if (node == null) return null;
        }
        return node.deepCopy();
    }

    synchronized void write(String[] path, JsonElement value) {
        JsonObject node = root;
        int last = path.length - 1;
        if (last < 0 || path[last].isEmpty()) {
            // A non-object at the root becomes an empty object; Firebase would store the value.
            root = value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
        } else {
            for (int i = 0; i < last; i++) {
                JsonElement child = node.get(path[i]);
                if (child == null || !child.isJsonObject()) {
                    if (value == null) return;
                    child = new JsonObject();
                    node.add(path[i], child);
                }
                node = child.getAsJsonObject();
            }
            // Emptied parents remain as empty objects; Firebase drops childless nodes, so they
            // read as null.
            if (value == null) node.remove(path[last]);
            else node.add(path[last], value);
        }
        if (file == null) return;
        try {
            Files.write(file.toPath(), GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.e("FirebaseDatabase", "Could not save " + file, e);
        }
    }
}
