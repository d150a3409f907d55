/*
 * Reports the full text of an EditText after every change: only afterTextChanged acts, passing the
 * whole content as a String to listener, while the other two hooks are empty.
 */
package app.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final EditText editText;
    public final int kind;
    public final Function1 listener;

    public TextChangeWatcher(EditText editText, int kind, Function1 listener) {
        this.editText = editText;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.invoke(s.toString());
    }
}
