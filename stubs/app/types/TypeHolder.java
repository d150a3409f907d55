// Stand-in: renamed com.google.gson.reflect.TypeToken (served); see y6.a_2.
package app.types;

public abstract class TypeHolder<T> extends y6.a_2<T> {
    public java.lang.reflect.Type getType() {
        return b();
    }
}
