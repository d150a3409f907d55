/*
 * Receives a form field and its validation errors. When any errors exist, it shows the first
 * error's message on the payment fragment's input layout and scrolls the form into view. The field
 * argument itself is never read.
 */
package app.checkout;

import android.widget.EditText;

import app.collections.CollectionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.KotlinIntrinsics;
import app.runtime.LambdaBase;
import app.validation.FieldError;

import java.util.List;

public final class ErrorDisplay extends LambdaBase<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final CardPaymentFragment fragment;

    public ErrorDisplay(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Unit invoke(EditText editText, List<? extends FieldError> list) {
        List<? extends FieldError> errors = list;
        KotlinIntrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        KotlinIntrinsics.checkNotNullParameter(errors, "errors");
        // An empty list changes nothing, so an error already shown on the layout stays there.
        if (!errors.isEmpty()) {
            String message = CollectionUtils.first(errors).message;
            CheckoutPaymentDialog checkoutPaymentDialog = this.fragment;
            checkoutPaymentDialog.getBinding().inputLayout.setError(message);
            // Scrolls vertically to the top of the form container so the error text is on screen.
            checkoutPaymentDialog.getBinding().scrollView.smoothScrollTo(0, checkoutPaymentDialog.getBinding().formContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
