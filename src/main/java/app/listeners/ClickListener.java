/*
 * Forwards a click to the checkout payment dialog's submit button when kind is 1, so another view
 * can act as that button; any other kind ignores the click.
 */
package app.listeners;

import android.view.View;

import app.checkout.CheckoutPaymentDialog;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) ((CheckoutPaymentDialog) target).getBinding().submitButton.callOnClick();
    }
}
