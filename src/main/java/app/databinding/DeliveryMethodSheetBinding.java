/*
 * Holds a caller-supplied ConstraintLayout root, a close button and a RecyclerView; no view is
 * inflated or checked, and no adapter is set.
 */
package app.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DeliveryMethodSheetBinding {
    public final ConstraintLayout root;
    public final Button btnFechar;
    public final RecyclerView rvMetodos;

    public DeliveryMethodSheetBinding(ConstraintLayout root, Button btnFechar, RecyclerView rvMetodos) {
        this.root = root;
        this.btnFechar = btnFechar;
        this.rvMetodos = rvMetodos;
    }
}
