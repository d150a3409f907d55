// Stand-in: obfuscated androidx.compose.ui.node.LayoutNode (served, internal): g = setMeasurePolicy.
package androidx.compose.ui.node;

public class e_2 {
    public Object measurePolicy;

    public void g(Object policy) {
        measurePolicy = policy;
    }
}
