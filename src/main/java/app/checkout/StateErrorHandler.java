/*
 * Puts the state field's validation error on stateLayout and scrolls to stateView. It follows the
 * same steps as FieldErrorHandler but targets the state views of a CardPaymentFragment.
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

public final class StateErrorHandler extends Lambda implements Function2 {
    public final CardPaymentFragment owner;

    public StateErrorHandler(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.owner = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        EditText showError = (EditText) p0;
        List errors = (List) p1;
        Intrinsics.checkNotNullParameter(showError, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!((Collection) errors).isEmpty()) {
            // The assignment compiles only because CardPaymentFragment is a CheckoutPaymentDialog,
            // so getBinding and the scroll views come from that shared parent.
            CheckoutPaymentDialog cardPaymentFragment = this.owner;
            CheckoutBinding binding = cardPaymentFragment.getBinding();
            String message = ((FieldError) S9.t_2.C(errors)).message;
            // As elsewhere, only one FieldError's message is shown, and an empty list leaves the
            // layout as it was.
            binding.stateLayout.setError(message);
            CheckoutBinding binding3 = cardPaymentFragment.getBinding();
            int top = cardPaymentFragment.getBinding().stateView.getTop();
            binding3.scrollView.smoothScrollTo(0, top);
        }
        return Unit.INSTANCE;
    }
}
