// Stand-in: obfuscated androidx.compose.runtime.ParcelableSnapshotMutableFloatState (served, internal): a mutableFloatStateOf it hands on to; p = getFloatValue.
package K;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class m0_2 {
    public final MutableFloatState state;

    public m0_2(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float p() {
        return state.getFloatValue();
    }
}
