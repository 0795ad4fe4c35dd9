package b.a.a.w;

import java.util.HashMap;

/** Stand-in for libGDX's MapProperties (ProGuard name h): typed values by key. */
public class h {
    private final HashMap<String, Object> values = new HashMap<>();

    /** get(key, type): null when absent; a value of another type throws ClassCastException */
    public <T> T a(String key, Class<T> type) {
        // Throws inside this call; libGDX casts unchecked, so the failure comes later at the
        // caller.
        return type.cast(values.get(key));
    }

    /** containsKey */
    public boolean a(String key) {
        return values.containsKey(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
