// Stand-in: renamed kotlin.coroutines.jvm.internal.DebugMetadata (served); the same marker, read by no one here.
package coroutineimpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
