/*
 * Receives the answer of the customer request on the information screen, after first closing any
 * loading dialog that is showing. On success the customer is stored and shown, and coupons are
 * loaded for the current market. On an error showReloadButton is called with true, passing the
 * invalid-login text only when the error text contains 401. Unless the activity is finishing, an
 * alert is also shown whose retry button invokes the reload function.
 */
package app.callbacks2;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InformationRequestCallback extends Lambda implements Function2 {
    public final InformationActivity activity;
    public final Customer customer;
    public final InformationReloadLambda reload;

    public InformationRequestCallback(InformationActivity activity, Customer customer, InformationReloadLambda reload) {
        super(2);
        this.activity = activity;
        this.customer = customer;
        this.reload = reload;
    }

    @Override
    public final Object invoke(Object response, Object error) {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Success needs all three checks: no error, a CustomerResponse, and a customer inside it.
        // A response with no customer and no error does nothing beyond closing the dialog.
        if (error == null && response instanceof CustomerResponse && ((CustomerResponse) response).getCustomer() != null) {
            ((CustomerResponse) response).getCustomer().createOrUpdateStorage();
            activity.showCustomer();
            activity.showReloadButton(false, 0);
            // With no current market, coupons are requested for an empty market id.
            activity.loadCoupons(app.network.BrandCrmStore.INSTANCE.getApiService(), app.crm2.CrmSessionState.getCurrentMarket() == null ? "" : app.crm2.CrmSessionState.getCurrentMarket().getId());
        }
        // a refused session (401) can't be loaded again: the disabled button says to sign in again
        if (error != null) activity.showReloadButton(true, error.toString().contains("401") ? com.caltanor.core.R.string.invalid_login : 0);
        // Showing a dialog over an activity that is finishing can fail, so the alert is skipped
        // then.
        if (error != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity).setTitle("Erro").setMessage("Ocorreram erros ao carregar as informações (" + error + ")")
                    .setPositiveButton("Tentar novamente", (d, w) -> reload.invoke()).setNegativeButton(android.R.string.cancel, null).show();
        }
        return Unit.INSTANCE;
    }
}
