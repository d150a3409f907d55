/*
 * Passes a key, a tracking flag and a block unchanged to its superclass.
 */
package app.compose;

public final class ComposableLambda extends S.a_2 {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
