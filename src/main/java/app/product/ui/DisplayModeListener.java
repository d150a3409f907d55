/*
 * Lets an owner's display mode be replaced; MixAdapter implements it by storing the new value.
 */
package app.product.ui;

public interface DisplayModeListener {
    void setDisplayMode(DisplayMode newDisplayMode);
}
