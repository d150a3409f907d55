/*
 * Abstract scrollable node that adds nothing to ScrollableNode.
 */
package app.compose.scroll;

public abstract class ScrollRequestNode extends ScrollableNode {
}
