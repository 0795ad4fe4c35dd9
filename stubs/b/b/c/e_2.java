package b.b.c;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Type;

/** Stand-in for Gson (ProGuard name), handing on to com.google.gson.Gson; field names follow @b.b.c.v.c_2. */
public final class e_2 {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(f -> {
        b.b.c.v.c_2 name = f.getAnnotation(b.b.c.v.c_2.class);
        return name != null ? name.value() : f.getName();
    }).create();

    public String a(Object src) {
        return gson.toJson(src);
    }

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
