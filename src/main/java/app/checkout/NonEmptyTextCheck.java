/*
 * Reports whether the dialog's edit text currently holds at least one character. A null text
 * counts as length 0, so it yields false rather than throwing.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import app.runtime.LambdaBase;

public final class NonEmptyTextCheck extends LambdaBase<Boolean> implements Function0<Boolean> {
    public final CheckoutPaymentDialog dialog;

    public NonEmptyTextCheck(CheckoutPaymentDialog checkoutPaymentDialog) {
        super(0);
        this.dialog = checkoutPaymentDialog;
    }

    @Override
    public final Boolean invoke() {
        CharSequence text = this.dialog.getBinding().editText.getText();
        return Boolean.valueOf((text != null ? text.length() : 0) > 0);
    }
}
