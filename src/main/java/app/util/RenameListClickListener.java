/*
 * Dialog button listener that hides the name input's keyboard and then passes the current texts of
 * input and cepField, in that order, to the two-argument callback.
 */
package app.util;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.functions.Function2;

public final class RenameListClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final EditText cepField;
    public final Function2<String, String, ?> callback;
    public final InputMethodManager inputMethodManager;

    public RenameListClickListener(EditText input, EditText cepField, Function2<String, String, ?> callback, InputMethodManager inputMethodManager) {
        this.input = input;
        this.cepField = cepField;
        this.callback = callback;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        // Both texts are passed exactly as typed, untrimmed and possibly empty, so any checking is
        // the callback's job.
        callback.invoke(input.getText().toString(), cepField.getText().toString());
    }
}
