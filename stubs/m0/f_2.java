// Stand-in: obfuscated androidx.compose.ui.modifier.ModifierLocalModifierNode (served): F = getCurrent, W = getProvidedValues.
package m0;

public interface f_2 {
    Object F(i_2 local);

    A1.c_2 W();
}
