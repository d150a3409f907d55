// Stand-in: obfuscated androidx.compose.ui.layout.SubcomposeLayoutState (served; state is private): a = its subcompositions state.
package l0;

public class P_2 {
    public final p_2 state = new p_2();

    public p_2 a() {
        return state;
    }
}
