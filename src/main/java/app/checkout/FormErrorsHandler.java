/*
 * Shows checkout validation errors. When the error list is non-empty, it puts the message of the
 * entry picked by S9.t_2.C on the dialog's input and smooth-scrolls the scroll view to the input
 * layout's top. An empty list changes nothing.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.databinding.CheckoutBinding;

public final class FormErrorsHandler extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final CheckoutPaymentDialog owner;
    public FormErrorsHandler(CheckoutPaymentDialog owner) {
        super(2);
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        EditText editText = (EditText) p1;
        List errors = (List) p2;
        // The EditText argument is only null-checked; the error is always set on the dialog's own
        // input.
        ga.k_2.f(editText, "<anonymous parameter 0>");
        ga.k_2.f(errors, "errors");
        if (!errors.isEmpty()) {
            CheckoutPaymentDialog n = this.owner;
            CheckoutBinding binding = n.getBinding();
            binding.input.setError(((E2.a_2) S9.t_2.C(errors)).c);
            CheckoutBinding binding2 = n.getBinding();
            binding2.scrollView.smoothScrollTo(0, n.getBinding().inputLayout.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }
}
