/*
 * A one-value enum whose only constant is CONFIRMATION.
 */
package types;

public enum DialogType {
    CONFIRMATION
}
