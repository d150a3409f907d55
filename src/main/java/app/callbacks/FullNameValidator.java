/*
 * Passes when the field yields at least two counted pieces. The text goes through pa.m_2.N with a
 * single-space separator, and a piece is counted only if its pa.m_2.S form has non-zero length.
 * The result is true once two pieces remain.
 */
package app.callbacks;

import android.widget.EditText;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FullNameValidator extends Lambda implements Function1 {
    public static final FullNameValidator INSTANCE = new FullNameValidator(1);

    public FullNameValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        Iterable parts = (Iterable) pa.m_2.N(editText.getText(), new String[]{" "});
        ArrayList valid = new ArrayList();
        for (Object part : parts) {
            String p = (String) part;
            if (pa.m_2.S(p).toString().length() > 0) {
                valid.add(part);
            }
        }
        return valid.size() >= 2;
    }
}
