// Stand-in: obfuscated name of com.google.gson.reflect.TypeToken (served; b = getType). Gson allows only direct subclasses, so it captures the type itself and hands it to TypeToken.
package y6;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    private final Type type = TypeToken.get(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getType();

    public Type b() {
        return type;
    }
}
