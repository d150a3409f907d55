/*
 * Supplies the invalid-card-number message together with a check on the card field.
 */
package app.checkout;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardNumberConditionBlock implements Function1<Object, Unit> {
    public static final CardNumberConditionBlock INSTANCE = new CardNumberConditionBlock();

    /**
     * The check strips spaces and passes at 13 or more characters: 1234 5678 9012 3 becomes 13
     * characters and passes.
     */
    @Override
    public Unit invoke(Object input) {
        ((F2.b_2) input).e("Número do cartão inválido", (Function1<EditText, Boolean>) view -> String.valueOf(view.getText()).replace(" ", "").length() >= 13);
        return Unit.INSTANCE;
    }
}
