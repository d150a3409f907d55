/*
 * Error handler for the card payment fragment's form. Given the edited field and its list of
 * errors, it shows one error on the input layout and scrolls the form so the top of the input
 * container is in view.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.databinding.CheckoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormErrorsLambda extends Lambda implements Function2 {
    public final CardPaymentFragment fragment;

    public FormErrorsLambda(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.fragment = cardPaymentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list leaves the layout untouched, so a previously shown error is not cleared
        // here. The EditText argument is only null-checked.
        if (!list.isEmpty()) {
            CheckoutPaymentDialog checkoutPaymentDialog = this.fragment;
            checkoutPaymentDialog.getBinding().inputLayout.setError(((E2.a_2) S9.t_2.C(list)).c);
            CheckoutBinding binding = checkoutPaymentDialog.getBinding();
            binding.scrollView.smoothScrollTo(0, checkoutPaymentDialog.getBinding().inputContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
