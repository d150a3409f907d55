// View binding of layout payment_label (app.R.layout.payment_label): the views the code uses.
package app.databinding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;

public final class PaymentLabelBinding {
    public final int kind;
    public final CardView root;
    public final TextView label;

    public PaymentLabelBinding(int kind, CardView root, TextView label) {
        this.kind = kind;
        this.root = root;
        this.label = label;
    }

    public CardView getRoot() {
        return root;
    }
}
