/*
 * Handles validation results for a field on CardPaymentFragment. With a non-empty FieldError list,
 * the first message is set on the binding's secondInput and the scroll view smoothly scrolls to
 * that input. Unlike the first-input handler, it scrolls to the input's own top rather than to a
 * section. An empty list leaves everything as it is.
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

public final class SecondFieldErrorScrollHandler extends LambdaBase implements Function2 {
    public final CardPaymentFragment fragment;

    public SecondFieldErrorScrollHandler(CardPaymentFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    // Shows the first error on the second input and scrolls to that input.
    @Override
    public final Object invoke(Object fieldEditText, Object fields) {
        EditText editText = (EditText) fieldEditText;
        List list = (List) fields;
        // The field argument is only null-checked; the error always goes to secondInput.
        KotlinIntrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        KotlinIntrinsics.checkNotNullParameter(list, "errors");
        boolean isEmpty = list.isEmpty();

        if (!isEmpty) {
            CardPaymentFragment cardPaymentFragment = this.fragment;

            CheckoutBinding checkoutBinding = cardPaymentFragment.getBinding();
            FieldError fieldError = (FieldError) CollectionUtils.first(list);
            checkoutBinding.secondInput.setError(fieldError.message);

            CheckoutBinding checkoutBinding2 = cardPaymentFragment.getBinding();
            // getTop is measured within secondInput's parent, so the scroll matches the input only
            // when that parent is the scroll view's content.
            int top = cardPaymentFragment.getBinding().secondInput.getTop();
            checkoutBinding2.scrollView.smoothScrollTo(0, top);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
