// Stand-in: obfuscated androidx.compose.ui.layout.LayoutNodeSubcompositionsState (served, internal): b = the composition context.
package l0;

public class p_2 {
    public K.t_2 b;
}
