// Stand-in: obfuscated androidx.compose.runtime.DerivedSnapshotState (served, internal): a derivedStateOf(policy, calculation) it hands on to.
package K;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class F_2 implements State<Object> {
    public final State<Object> state;

    @SuppressWarnings("unchecked")
    public F_2(Function0 calculation, SnapshotMutationPolicy policy) {
        state = policy == null ? SnapshotStateKt.derivedStateOf(calculation) : SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
