/*
 * One-method interface; implementers receive onErrorsDisplayed with no arguments.
 */
package app.ui;

public interface ErrorDisplay {
    void onErrorsDisplayed();
}
