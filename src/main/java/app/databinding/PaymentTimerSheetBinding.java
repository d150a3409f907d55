/*
 * Groups nine views handed in by the caller: a ScrollView root, four buttons, a container, two
 * texts and a circular timer view. Nothing is inflated or looked up here; the constructor only
 * stores what it is given, so a null argument stays null in its field.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.uzairiqbal.circulartimerview.CircularTimerView;

public final class PaymentTimerSheetBinding {
    public final ScrollView root;
    public final Button codeButton, copyCodeButton, actionButton;
    public final ImageButton closeImageButton;
    public final ConstraintLayout paymentNotConcludedContainer;
    public final TextView descriptionText, timerText;
    public final CircularTimerView timer;

    /**
     * Parameter order differs from field order: actionButton comes after the container, so callers
     * must follow this signature, not the field list.
     */
    public PaymentTimerSheetBinding(ScrollView root, Button codeButton, Button copyCodeButton, ImageButton closeImageButton,
            ConstraintLayout paymentNotConcludedContainer, Button actionButton, TextView descriptionText, CircularTimerView timer, TextView timerText) {
        this.root = root;
        this.codeButton = codeButton;
        this.copyCodeButton = copyCodeButton;
        this.closeImageButton = closeImageButton;
        this.paymentNotConcludedContainer = paymentNotConcludedContainer;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.timer = timer;
        this.timerText = timerText;
    }
}
