// Stand-in: obfuscated kotlin.coroutines.jvm.internal.DebugMetadata (served); the same marker, read by no one here.
package Y9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
