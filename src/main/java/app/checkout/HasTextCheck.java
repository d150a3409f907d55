/*
 * Reports, as a boxed Boolean, whether the CardPaymentFragment's CPF input holds any text; null or
 * empty text gives false.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasTextCheck extends Lambda implements Function0 {
    public final CardPaymentFragment fragment;

    public HasTextCheck(CardPaymentFragment cardPaymentFragment) {
        super(0);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke() {
        CharSequence text = this.fragment.getBinding().cpfInput.getText();
        return Boolean.valueOf(text != null && text.length() > 0);
    }
}
