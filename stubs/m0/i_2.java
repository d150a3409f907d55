// Stand-in: obfuscated androidx.compose.ui.modifier.ModifierLocal (served, sealed): a = the factory of its default value.
package m0;

import kotlin.jvm.functions.Function0;

public class i_2<T> {
    public final Function0<T> a;

    public i_2(Function0<T> a) {
        this.a = a;
    }
}
