/*
 * Sets up an input field for the checkout payment dialog. It passes a NonEmptyTextCheck bound to
 * the dialog, plus BirthDateInputRule.INSTANCE, to the field's b method, then stores on the field
 * the errorHandler of a CheckoutInputRule built for the dialog.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormInputLambda extends Lambda implements Function1 {
    public final CheckoutPaymentDialog dialog;

    public FormInputLambda(CheckoutPaymentDialog checkoutPaymentDialog) {
        super(1);
        this.dialog = checkoutPaymentDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        E2.d_2 field = (F2.b_2) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        field.b(new NonEmptyTextCheck(this.dialog), app.callbacks.BirthDateInputRule.INSTANCE);
        field.e = new CheckoutInputRule(this.dialog, null, null).errorHandler();
        return Unit.INSTANCE;
    }
}
