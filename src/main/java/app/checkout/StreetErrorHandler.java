/*
 * Reports a failed street validation on the card payment form. It puts the error text taken from
 * the list on the street field and smoothly scrolls so the street input layout is at the top of
 * the scroll view.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

public final class StreetErrorHandler extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final CardPaymentFragment fragment;

    public StreetErrorHandler(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EditText editText = (EditText) o;
        List list = (List) o1;
        ga.k_2.f(editText, "<anonymous parameter 0>");
        ga.k_2.f(list, "errors");
        // An empty list leaves any earlier error on the field in place.
        if (!list.isEmpty()) {
            this.fragment.getBinding().streetEditText.setError(((E2.a_2) S9.t_2.C(list)).c);
            this.fragment.getBinding().scrollView.smoothScrollTo(0, this.fragment.getBinding().streetInputLayout.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }
}
