/*
 * A TextWatcher that forwards only the finished text. After each edit it calls onTextChanged with
 * the field's whole content as a String, and the other two callbacks do nothing.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.jvm.functions.Function1;

public final class SearchTextWatcher implements TextWatcher {
    public final Function1 onTextChanged;

    public SearchTextWatcher(Function1 onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged.invoke(s.toString());
    }
}
