/*
 * Callbacks a screen's host implements for cart changes and back requests.
 */
package interfaces;

public interface ScreenCallbacks {
    void onCartUpdated();

    void onBackRequested();
}
