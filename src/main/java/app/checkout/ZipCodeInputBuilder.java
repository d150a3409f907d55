/*
 * Configures the ZIP code input of the checkout payment dialog. It adds a condition paired with
 * the ZIP prompt and validation, and it routes that input's errors to FieldErrorHandler, which
 * marks the dialog's field layout and scrolls to it.
 */
package app.checkout;

import app.validation.InputRules;
import app.validation.fields.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZipCodeInputBuilder extends Lambda implements Function1 {
    public final CheckoutPaymentDialog owner;

    public ZipCodeInputBuilder(CheckoutPaymentDialog checkoutPaymentDialog) {
        super(1);
        this.owner = checkoutPaymentDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        InputRules input = (InputDialogBuilder) p0;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        CheckoutPaymentDialog checkoutPaymentDialog = this.owner;
        // The condition lambda, built with the dialog, is passed to addCondition together with the
        // shared ZipCodeErrorAction instance.
        input.addCondition(new DrivethruCheckLambda(checkoutPaymentDialog), ZipCodeErrorAction.instance);
        // Assigning replaces any earlier validator on this input, so its errors go only to the
        // dialog's field error handler.
        input.validator = new FieldErrorHandler(checkoutPaymentDialog);
        return Unit.INSTANCE;
    }
}
