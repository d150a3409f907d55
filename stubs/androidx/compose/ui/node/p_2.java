// Stand-in: obfuscated androidx.compose.ui.node.NodeCoordinator (served, internal): the LayoutCoordinates a node is placed with.
package androidx.compose.ui.node;

public abstract class p_2 implements l0.j_2 {
}
