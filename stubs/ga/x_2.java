// Stand-in: obfuscated kotlin.jvm.internal.Reflection (served; `a` = getOrCreateKotlinClass); hands on to it.
package ga;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class x_2 {
    private x_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
