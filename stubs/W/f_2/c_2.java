// Stand-in: obfuscated androidx.compose.ui.Modifier.Node (served); extends it.
package W.f_2;

import androidx.compose.ui.Modifier;

public abstract class c_2 extends Modifier.Node {
}
