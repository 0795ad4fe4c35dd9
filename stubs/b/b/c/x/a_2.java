package b.b.c.x;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Stand-in for Gson's TypeToken (ProGuard name): an anonymous subclass captures its type argument; b() = getType(). */
public class a_2<T> {
    private final Type type;

    protected a_2() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type b() {
        return type;
    }
}
