// Stand-in: obfuscated androidx.compose.runtime.StructuralEqualityPolicy (served): a = structuralEqualityPolicy().
package K;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class e1_2 {
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();
}
