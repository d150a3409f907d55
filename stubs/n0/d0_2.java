// Stand-in: obfuscated androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (served enum).
package n0;

public enum d0_2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
