/*
 * A single shared predicate that returns a Boolean for an EditText's current text.
 */
package app.checkout;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import text.CharSequenceUtils;

import java.util.List;

// Accepts the field only when its text splits on spaces into more than one part.
public final class FullNameValidator extends LambdaBase implements Function1 {
    public static final FullNameValidator instance = new FullNameValidator(1);

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        KotlinIntrinsics.checkNotNullParameter(editText, "it");

        Editable editable = editText.getText();
        KotlinIntrinsics.checkNotNullExpressionValue(editable, "getText(...)");
        String[] separators = {" "};
        // Example: "Ana Souza" splits into two parts and passes, while "Ana" gives one part and
        // fails.
        List parts = CharSequenceUtils.split(editable, separators);
        return parts.size() > 1;
    }

    public FullNameValidator(int arity) {
        super(arity);
    }
}
