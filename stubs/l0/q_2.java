// Stand-in: obfuscated measure policy made by LayoutNodeSubcompositionsState.createMeasurePolicy (served, internal): a = the state, b = the content.
package l0;

import kotlin.jvm.functions.Function2;

public class q_2 {
    public final p_2 a;
    public final Function2 b;

    public q_2(p_2 a, Function2 b) {
        this.a = a;
        this.b = b;
    }
}
