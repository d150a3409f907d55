// Stand-in: obfuscated androidx.compose.runtime.MutableIntState (served), handing on to one: h = getIntValue, f = setIntValue.
package K;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class g0_2 {
    public final MutableIntState state;

    public g0_2(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int h() {
        return state.getIntValue();
    }

    public void f(int value) {
        state.setIntValue(value);
    }
}
