// Stand-in: obfuscated androidx.compose.runtime.MovableContent (served): a = its composable content, taking the parameter.
package K;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class d0_2<P> {
    public final Function3<P, Composer, Integer, Unit> a;

    public d0_2(Function3<P, Composer, Integer, Unit> a) {
        this.a = a;
    }
}
