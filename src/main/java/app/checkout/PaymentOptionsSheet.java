/*
 * Lists the payment group names on one line and passes the activity's fragment manager to the
 * button handler. paymentGroups must be set before the view is created, since a null list throws
 * in the loop.
 */
package app.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltanor.core.R;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.orders.actions.MultiActionClickListener;

/** The payment step's first sheet: names the market's payment groups; its button opens the group sheet (MultiActionClickListener k1). */
public final class PaymentOptionsSheet extends BottomSheetDialogFragment {
    public List<PaymentTypeGroup> paymentGroups;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_payment_options, container, false);
        StringBuilder names = new StringBuilder();
        // Comma-joins the names with no leading separator: groups named Crédito and Pix give
        // "Crédito, Pix", and an empty list leaves the text empty.
        for (PaymentTypeGroup group : paymentGroups) names.append(names.length() == 0 ? "" : ", ").append(group.getDisplayName());
        ((TextView) view.findViewById(R.id.paymentOptionsText)).setText(names);
        // The activity's fragment manager is used rather than this sheet's child manager, so
        // whatever the button opens is not owned by this sheet.
        view.findViewById(R.id.paymentOptionsButton).setOnClickListener(new MultiActionClickListener(1, this, requireActivity().getSupportFragmentManager()));
        return view;
    }
}
