// Stand-in: renamed kotlin.jvm.JvmInline (served); a runtime marker of the same shape (real @JvmInline is not an instance of it).
package markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnboxMarker {
}
