package b.a.a;

import android.content.SharedPreferences;

/** Stand-in for libGDX's Preferences (ProGuard name o), kept in Android SharedPreferences like libGDX's Android backend:
 *  puts go to an editor and become visible on flush(). */
public class o {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public o(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = prefs.edit();
        return editor;
    }

    /** putString */
    public o a(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    /** putBoolean */
    public o b(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    /** getString: "" when absent */
    public String a(String key) {
        return prefs.getString(key, "");
    }

    /** getString(key, default) */
    public String b(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** getBoolean(key, default) */
    public boolean a(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void flush() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
