/*
 * Click listener that dispatches on the int type given at construction. Type 0 dismisses a
 * DismissibleDialogFragment; every other value copies a PaymentTimerSheet's paymentCode to the
 * clipboard and confirms with a long toast (duration 1 is Toast.LENGTH_LONG). The target is cast
 * according to type, so the two must be passed as a matching pair.
 */
package app.checkout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class ClickActionListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DismissibleDialogFragment dismissibleDialogFragment = (DismissibleDialogFragment) this.target;
                dismissibleDialogFragment.dismiss();
                return;
            default:
                PaymentTimerSheet paymentTimerSheet = (PaymentTimerSheet) this.target;
                String paymentCode = paymentTimerSheet.paymentCode;
                // requireContext throws when the sheet is not attached to a context, so this click
                // must arrive while the sheet is attached.
                ClipboardManager clipboardManager = ContextCompat.getSystemService(paymentTimerSheet.requireContext(), ClipboardManager.class);
                ClipData newPlainText = ClipData.newPlainText("label", paymentCode);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(paymentTimerSheet.requireContext(), "Código copiado para a área de transferência", 1).show();
                return;
        }
    }
}
