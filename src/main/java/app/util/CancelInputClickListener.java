/*
 * Dialog button listener that hides the soft keyboard of the given input and then dismisses the
 * dialog, whichever button it is attached to.
 */
package app.util;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class CancelInputClickListener implements DialogInterface.OnClickListener {
    public final InputMethodManager inputMethodManager;
    public final EditText input;

    public CancelInputClickListener(InputMethodManager inputMethodManager, EditText input) {
        this.inputMethodManager = inputMethodManager;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The window token is read while the dialog is still shown, because a detached view has no
        // token.
        inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.dismiss();
    }
}
