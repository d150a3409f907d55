/*
 * Immutable pair of an int state and a boolean flag.
 */
package state;

public final class UiState {
    public final int state;
    public final boolean flag;

    public UiState(int state, boolean flag) {
        this.state = state;
        this.flag = flag;
    }
}
