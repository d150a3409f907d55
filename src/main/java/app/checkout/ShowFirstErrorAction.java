/*
 * Two-argument callback taking an EditText and a list whose first element is read as an E2.a_2.
 * When the list is non-empty, it sets that element's c field as the error on the checkout
 * binding's errorField. It then smoothly scrolls the scroll view to anchorView's top. An empty
 * list changes nothing.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.databinding.CheckoutBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowFirstErrorAction extends Lambda implements Function2 {
    public final CheckoutPaymentDialog fragment;

    public ShowFirstErrorAction(CheckoutPaymentDialog checkoutScreen) {
        super(2);
        this.fragment = checkoutScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((EditText) obj, (List) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(EditText editText, List list) {
        if (!list.isEmpty()) {
            CheckoutBinding checkoutBinding = this.fragment.getBinding();
            String message = ((E2.a_2) CollectionsKt.first(list)).c;
            checkoutBinding.errorField.setError(message);
            CheckoutBinding checkoutBinding2 = this.fragment.getBinding();
            int top = this.fragment.getBinding().anchorView.getTop();
            // getTop is measured from anchorView's parent, so the scroll lands on it only when
            // that parent is the scroll view's content.
            checkoutBinding2.scrollView.smoothScrollTo(0, top);
        }
    }
}
