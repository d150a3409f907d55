/*
 * Immutable holder of a single int kind for a content layout.
 */
package layouts;

public final class ContentLayoutBinding {
    public final int kind;

    public ContentLayoutBinding(int kind) {
        this.kind = kind;
    }
}
