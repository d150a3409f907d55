/*
 * Handles validation results for an input on CardPaymentFragment. Given the field and its list of
 * FieldError, it puts the first message on the binding's firstInput and smoothly scrolls the
 * scroll view to firstInputSection. An empty list changes nothing, so any error already shown
 * stays.
 */
package app.checkout;

import android.widget.EditText;

import kotlin.Unit;
import app.databinding.CheckoutBinding;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function2;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import validation.FieldError;

import java.util.List;

public final class FieldErrorScrollHandler extends LambdaBase implements Function2 {
    public final CardPaymentFragment fragment;

    public FieldErrorScrollHandler(CardPaymentFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    // Shows the first error on the first input and scrolls its section into view.
    @Override
    public final Object invoke(Object fieldEditText, Object fields) {
        EditText editText = (EditText) fieldEditText;
        List list = (List) fields;
        // The field argument is only null-checked; the error always lands on firstInput.
        KotlinIntrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        KotlinIntrinsics.checkNotNullParameter(list, "errors");
        boolean isEmpty = list.isEmpty();

        if (!isEmpty) {
            CardPaymentFragment cardPaymentFragment = this.fragment;

            CheckoutBinding checkoutBinding = cardPaymentFragment.getBinding();
            FieldError fieldError = (FieldError) CollectionUtils.first(list);
            checkoutBinding.firstInput.setError(fieldError.message);

            CheckoutBinding checkoutBinding2 = cardPaymentFragment.getBinding();
            // getTop is relative to the section's parent, so the scroll lands exactly on the
            // section only when that parent is the scroll view's content.
            int top = cardPaymentFragment.getBinding().firstInputSection.getTop();
            checkoutBinding2.scrollView.smoothScrollTo(0, top);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
