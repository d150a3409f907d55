// Stand-in: obfuscated androidx.compose.runtime.SnapshotStateKt (served): b = mutableStateOf.
package K;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class w_2 {
    @SuppressWarnings("unchecked")
    public static MutableState b(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
