/*
 * Checkbox listener that hides the payment dialog's address block while checked and shows it again
 * when unchecked. It uses GONE, so the hidden block takes no space.
 */
package app.checkout;

import android.view.View;
import android.widget.CompoundButton;

public final class CouponListTypeToken implements CompoundButton.OnCheckedChangeListener {
    public final CheckoutPaymentDialog dialog;

    public CouponListTypeToken(CheckoutPaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        dialog.getBinding().addressInfoLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
