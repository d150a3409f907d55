// Stand-in: obfuscated Compose SemanticsPropertiesKt (served); c = setRole, reached by its mangled JVM name.
package s0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class w_2 {
    public static void c(SemanticsPropertyReceiver receiver, int role) {
        try {
            SemanticsPropertiesKt.class.getMethod("setRole-kuIjeqM", SemanticsPropertyReceiver.class, int.class).invoke(null, receiver, role);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
