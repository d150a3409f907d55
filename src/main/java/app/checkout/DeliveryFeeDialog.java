/*
 * Three-argument callback taking a delivery fee, a round-trip fee and an error string; it first
 * dismisses any dialog still showing in DialogHolder. On success it builds a message from the
 * market's fees and shows an alert whose positive button runs a DeliveryTaxUpdater with the same
 * values. On failure it shows a long toast. The label is the pickup wording when the current
 * order's delivery method is drive-thru, and the delivery wording otherwise.
 */
package app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.crm2.CallbackClickListener;
import app.dialog.AlertDialogBuilder;
import dialogs.DialogHolder;
import reporting.CrashReporter;
import toasts.ToastHolder;
import app.ui.swipe.AppUtils;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DeliveryFeeDialog extends Lambda implements Function3 {
    public final Market market;
    public final CepFormFragment fragment;

    public DeliveryFeeDialog(CepFormFragment cepFormFragment, Market market) {
        super(3);
        this.market = market;
        this.fragment = cepFormFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke(((Number) obj).doubleValue(), ((Number) obj2).doubleValue(), (String) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(final double d, double d2, String str) {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        final CepFormFragment cepFormFragment = this.fragment;
        // Any non-null str is treated as a failure, and shown.
        if (str == null) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.get().getDeliveryMethod();
            String str2;
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                str2 = "taxa de Retirada";
            } else {
                str2 = "taxa de entrega";
            }
            final Market market = this.market;
            // When the market sums its service tax into delivery, both displayed fees include it.
            // For example, a fee of 10 with a service tax of 2 shows 12, and a round trip of 15
            // shows 17. The updater still receives the raw d and d2.
            double tax = market.getShouldSumServiceWithDeliveryTax() ? market.getServiceTax() + d : d;
            String string;
            // A positive round-trip fee selects the longer message, given the label, round-trip
            // fee and fee in that order; zero or less selects the shorter one, given only the
            // label and fee.
            if (d2 > 0.0d) {
                double roundTrip = market.getShouldSumServiceWithDeliveryTax() ? market.getServiceTax() + d2 : d2;
                string = cepFormFragment.context.getString(2131952282, str2, AppUtils.formatCurrency(Double.valueOf(roundTrip)), AppUtils.formatCurrency(Double.valueOf(tax)));
            } else {
                string = cepFormFragment.context.getString(2131952328, str2, AppUtils.formatCurrency(Double.valueOf(tax)));
            }
            Context context = cepFormFragment.context;
            DeliveryTaxUpdater updater = new DeliveryTaxUpdater(d, d2, this.market, cepFormFragment);
            final Activity activity = (Activity) context;
            // The condition reduces to a non-null Activity that is not finishing; otherwise no
            // dialog is shown and nothing is reported.
            if ((activity == null || !activity.isFinishing()) && activity != null) {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(str2);
                builder.setMessage(string);
                builder.setPositiveButton(2131952380, new CallbackClickListener(updater));
                builder.setNegativeButton(2131952177, null);
                builder.create().show();
                // The message text is then passed to CrashReporter.report; an exception from it is
                // printed and does not affect the dialog already shown.
                try {
                    CrashReporter.report(context, string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Context context = cepFormFragment.context;
            Log.d("A", "Ocorreram problemas ao estimar o valor da sua entrega.");
            Toast previous = ToastHolder.current;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.current = null;
            // An empty error string falls back to the generic estimation-failure text; any other
            // string is shown as given.
            Toast toast = Toast.makeText(context, str.isEmpty() ? "Ocorreram problemas ao estimar o valor da sua entrega." : str, 1);
            ToastHolder.current = toast;
            if (toast != null) {
                toast.show();
            }
        }
    }
}
