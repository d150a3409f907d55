// Stand-in: obfuscated androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt (served): a = currentValueOf.
package n0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class g_2 {
    public static <T> T a(f_2 node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
