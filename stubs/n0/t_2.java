// Stand-in: obfuscated androidx.compose.ui.node.LayoutAwareModifierNode (served): H = onPlaced, s = onRemeasured.
package n0;

public interface t_2 {
    void H(androidx.compose.ui.node.p_2 coordinates);

    void s(long size);
}
