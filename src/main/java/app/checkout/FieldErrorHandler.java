/*
 * Shows validation errors for one checkout field. Given an input and its error list, it puts one
 * error message on fieldLayout and scrolls the dialog so fieldView's top is in view.
 */
package app.checkout;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;

import app.databinding.CheckoutBinding;
import app.validation.FieldError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldErrorHandler extends Lambda implements Function2 {
    public final CheckoutPaymentDialog owner;

    public FieldErrorHandler(CheckoutPaymentDialog checkoutPaymentDialog) {
        super(2);
        this.owner = checkoutPaymentDialog;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        EditText showError = (EditText) p0;
        List errors = (List) p1;
        Intrinsics.checkNotNullParameter(showError, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        // An empty list changes nothing, so an error already shown on the layout stays where it
        // is.
        if (!((Collection) errors).isEmpty()) {
            CheckoutPaymentDialog checkoutPaymentDialog = this.owner;
            CheckoutBinding binding = checkoutPaymentDialog.getBinding();
            // The message comes from the FieldError that S9.t_2.C returns for the list, so only
            // one error is displayed even when several are present.
            String message = ((FieldError) S9.t_2.C(errors)).message;
            binding.fieldLayout.setError(message);
            CheckoutBinding binding3 = checkoutPaymentDialog.getBinding();
            // Scrolls to the field's top edge measured at call time, which places the field at the
            // top of the scroll area.
            int top = checkoutPaymentDialog.getBinding().fieldView.getTop();
            binding3.scrollView.smoothScrollTo(0, top);
        }
        return Unit.INSTANCE;
    }
}
