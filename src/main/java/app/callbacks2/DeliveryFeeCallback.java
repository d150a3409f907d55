/*
 * Shows the delivery fee estimate for AddressActivity. It receives the fee, the return fee and an
 * error message, and first dismisses any showing dialog held in DialogHolder. A null message leads
 * to a confirmation dialog whose yes button is given a listener wrapping a DeliveryMethodUpdater
 * built from both fees. A non-null message is shown as a long toast instead. The market's service
 * tax is added to the displayed amounts when the market asks for it to be summed with the delivery
 * tax.
 */
package app.callbacks2;

import com.caltanor.core.R;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.ui.swipe.AppUtils;
import app.crm2.CallbackClickListener;
import toasts.ToastHolder;
import reporting.CrashReporter;
import kotlin.Unit;
import dialogs.DialogHolder;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryFeeCallback extends Lambda implements fa.q_2 {
    public final AddressActivity activity;
    public final Market market;

    public DeliveryFeeCallback(Market market, AddressActivity addressActivity) {
        super(3);
        this.market = market;
        this.activity = addressActivity;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        double myFee = ((Number) p0).doubleValue();
        double returnFee = ((Number) p1).doubleValue();
        String msg = (String) p2;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        Context activity = this.activity;
        if (msg == null) {
            CurrentOrder currentOrder = CurrentOrder.Companion.getInstance();
            DeliveryMethod deliveryMethod = currentOrder.getDeliveryMethod();
            // The label reads as a pickup fee only for a drive-thru delivery method; with no
            // method chosen it stays the delivery fee label.
            String deliveryLabel = (deliveryMethod == null || !deliveryMethod.isDrivethru()) ? "taxa de entrega" : "taxa de Retirada";
            double delivery = myFee;
            // Example: a fee of 10.0, a service tax of 2.0 and summing enabled give a displayed
            // delivery of 12.0, and with no market the fee is shown as is. The updater still
            // receives the raw fee.
            if (this.market != null) {
                if (this.market.getShouldSumServiceWithDeliveryTax()) {
                    delivery += this.market.getServiceTax();
                }
            }
            String string = "";
            // A positive return fee selects the message that shows both amounts, and the return
            // fee also gets the service tax when summing applies (a return of 5.0 is shown as 7.0
            // with the numbers above). A return fee of zero or less uses the message with a single
            // amount.
            if (returnFee > 0.0d) {
                String string2 = activity.getString(
                        R.string.message_delivery_tax_dialog_content_market,
                        deliveryLabel,
                        AppUtils.formatCurrency(this.market != null && this.market.getShouldSumServiceWithDeliveryTax() ? Double.valueOf(this.market.getServiceTax() + returnFee) : Double.valueOf(returnFee)),
                        AppUtils.formatCurrency(Double.valueOf(delivery)));
                Intrinsics.checkNotNull(string2);
                string = string2;
            }
            else {
                String string3 = activity.getString(R.string.message_delivery_tax_dialog_content_without_return_tax_market, deliveryLabel, AppUtils.formatCurrency(Double.valueOf(delivery)));
                Intrinsics.checkNotNull(string3);
                string = string3;
            }
            DeliveryMethodUpdater deliveryMethodUpdater = new DeliveryMethodUpdater(myFee, returnFee, this.activity);
            final AddressActivity activity2 = this.activity;
            // A missing or finishing activity gets neither the dialog nor the report.
            if (activity2 == null || activity2.isFinishing()) {
            } else {
                s5.b_2 alertDialogBuilder = new s5.b_2(activity2);
                alertDialogBuilder.a.d = deliveryLabel;
                alertDialogBuilder.a.f = string;
                alertDialogBuilder.h(R.string.button_text_yes_continue, new CallbackClickListener(deliveryMethodUpdater));
                alertDialogBuilder.e(R.string.cancel, null);
                alertDialogBuilder.a().show();
                try {
                    // The dialog's message text is also sent to CrashReporter, and any exception
                    // from that call is only printed.
                    CrashReporter.report(activity2, string);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        else {
            final Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            // The server's reason is shown when it gave one.
            CharSequence text = msg.isEmpty() ? "Ocorreram problemas ao estimar o valor da sua entrega." : msg;
            Log.d("A", (String) text);
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = null;
            // Duration 1 is Toast.LENGTH_LONG; the previous toast in ToastHolder is cancelled
            // first, so only the newest one stays held there.
            Toast makeText = Toast.makeText(context, text, 1);
            ToastHolder.current = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
