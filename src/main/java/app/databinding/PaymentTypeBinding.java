/*
 * Inflates sheet_payment_type with no parent and looks up its recycler, compose view and button by
 * id. Lookups are unchecked, so an id absent from the layout leaves that field null instead of
 * throwing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;

public final class PaymentTypeBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final ComposeView composeView;
    public final Button button;

    /**
     * Works on any root holding these ids; the inferred findViewById cast throws
     * ClassCastException if an id names another view type.
     */
    public PaymentTypeBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.paymentTypeRecyclerView);
        composeView = root.findViewById(R.id.paymentTypeComposeView);
        button = root.findViewById(R.id.paymentTypeButton);
    }

    public static PaymentTypeBinding inflate(LayoutInflater inflater) {
        return new PaymentTypeBinding(inflater.inflate(R.layout.sheet_payment_type, null, false));
    }
}
