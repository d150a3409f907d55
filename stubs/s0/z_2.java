// Stand-in: obfuscated Compose SemanticsPropertyReceiver (served); extends it, b = set.
package s0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface z_2 extends SemanticsPropertyReceiver {
    default <T> void b(SemanticsPropertyKey<T> key, T value) { set(key, value); }
}
