/*
 * On any click, reads the input's current text and hands it to the one-argument callback if one
 * was supplied; with a null callback the click does nothing.
 */
package app.crm2;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class InputCallbackClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final EditText input;

    public InputCallbackClickListener(EditText editText, Function1 function1) {
        this.input = editText;
        this.callback = function1;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The text is read before the null check, so input must be non-null even when no callback
        // is set.
        String text = this.input.getText().toString();
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(text);
        }
    }
}
