package com.google.firebase.database;

import com.google.gson.JsonElement;

/** Stand-in for Firebase's DataSnapshot (ProGuard name): a copy of the value at a path; a(Class) = getValue via Gson. */
public final class a_2 {
    private final JsonElement value;

    a_2(JsonElement value) {
        this.value = value;
    }

    public <T> T a(Class<T> type) {
        return value == null ? null : g.GSON.fromJson(value, type);
    }
}
