/*
 * Names the two display modes, grid and list.
 */
package app.product.ui;

public enum DisplayMode {
    GRID,
    LIST
}
