// Stand-in: obfuscated androidx.compose.ui.node.CompositionLocalConsumerModifierNode (served); extends it.
package n0;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public interface f_2 extends CompositionLocalConsumerModifierNode {
}
