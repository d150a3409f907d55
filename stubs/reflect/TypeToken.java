// Stand-in: renamed com.google.gson.reflect.TypeToken (served); see y6.a_2.
package reflect;

public abstract class TypeToken<T> extends y6.a_2<T> {
    public java.lang.reflect.Type getType() {
        return b();
    }
}
