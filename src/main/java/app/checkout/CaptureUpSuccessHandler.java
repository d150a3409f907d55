/*
 * Click listener that closes the PIX payment dialog it was built with, whichever view was clicked.
 */
package app.checkout;

import android.view.View;

public final class CaptureUpSuccessHandler implements View.OnClickListener {
    public final PixPaymentDialog dialog;
    public final int kind;

    public CaptureUpSuccessHandler(PixPaymentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
