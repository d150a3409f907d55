/*
 * Holds a caller-supplied ConstraintLayout root and cancel, close and confirm buttons, taken in
 * that parameter order; nothing is inflated or checked here.
 */
package app.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DeliveryMethodDialogBinding {
    public final ConstraintLayout root;
    public final Button cancelButton;
    public final Button closeButton;
    public final Button confirmButton;

    public DeliveryMethodDialogBinding(ConstraintLayout root, Button cancelButton, Button closeButton, Button confirmButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }
}
