/*
 * Zero-argument action shared by two screens and selected by kind. Kind 0 clicks the submit button
 * in a CheckoutPaymentDialog's binding, and any other kind finishes a ProductDetailActivityV2.
 */
package app.checkout;

import com.caltanor.core.activities.ProductDetailActivityV2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MultiActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionLambda(final Object target, final int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 takes the default branch, so target must then be a
        // ProductDetailActivityV2; ComposeContentLambda uses kind 0.
        switch (this.kind) {
            case 0: {
                return invoke$lambda$0((CheckoutPaymentDialog)this.target);
            }
            default: {
                return invoke$lambda$1((ProductDetailActivityV2)this.target);
            }
        }
    }

    private static final Unit invoke$lambda$0(final CheckoutPaymentDialog checkoutPaymentDialog) {
        // callOnClick runs the button's click listener directly, without any touch on the screen.
        checkoutPaymentDialog.getBinding().submitButton.callOnClick();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(final ProductDetailActivityV2 productDetailActivityV2) {
        productDetailActivityV2.finish();
        return Unit.INSTANCE;
    }
}
