/*
 * Shows a failed expiry validation on the payment dialog. It puts the error text taken from the
 * error list on the expiry field and smoothly scrolls the form to the top of the expiry input
 * layout.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

public final class ExpiryErrorHandler extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final CheckoutPaymentDialog fragment;

    public ExpiryErrorHandler(CheckoutPaymentDialog checkoutPaymentDialog) {
        super(2);
        this.fragment = checkoutPaymentDialog;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EditText editText = (EditText) o;
        List list = (List) o1;
        ga.k_2.f(editText, "<anonymous parameter 0>");
        ga.k_2.f(list, "errors");
        // An empty list returns without touching the field, so an error set earlier stays visible.
        if (!list.isEmpty()) {
            this.fragment.getBinding().expirationDateEditText.setError(((E2.a_2) S9.t_2.C(list)).c);
            this.fragment.getBinding().scrollView.smoothScrollTo(0, this.fragment.getBinding().expirationDateInputLayout.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }
}
