/*
 * Checks whether an EditText's text counts as a single word. It is exposed as one shared stateless
 * instance.
 */
package app.checkout;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleWordValidator extends Lambda implements Function1 {
    public static final SingleWordValidator instance = new SingleWordValidator(1);

    @Override
    public final Object invoke(Object p0) {
        EditText it = (EditText) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        Editable text = it.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // True only when pa.m_2.N, called with the text and a single-space delimiter, returns
        // exactly one element.
        return Boolean.valueOf(pa.m_2.N(text, new String[]{" "}).size() == 1);
    }

    public SingleWordValidator(int arity) {
        super(arity);
    }
}
