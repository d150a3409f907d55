/*
 * Two-argument result callback whose branch is chosen by kind. Kind 0 handles a fetched Market,
 * and CrmSessionState.loadBrandAndMarket creates it with the continuation as target. Any other
 * kind handles registration form options and expects target to be a LoginCRMActivity. A non-null
 * error string makes either branch do nothing.
 */
package app.crm2;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import java.util.TimeZone;

import serialization.GsonHolder;
import dialogs.DialogHolder;

public final class ResultCallbackHandler extends runtime.LambdaBase implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; the type that target must have depends on this value.
     */
    public final int kind;
    public final Object target;

    public ResultCallbackHandler(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                invoke((Market) p0, (String) p1);
                return kotlin.Unit.INSTANCE;
            default:
                invoke((ZoomboxRegisterFormOptions) p0, (String) p1);
                return kotlin.Unit.INSTANCE;
        }
    }

    kotlin.Unit invoke(Market result, String error) {

        // The market is cached in memory first, so getCurrentMarket returns it even if persisting
        // below throws.
        if (error == null) {
            CrmSessionState.currentMarket = result;
            try {
                // Persisting and the time-zone change share one try block; an exception there is
                // swallowed, and the continuation still runs.
                CoreApplication.getDb().putString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(result));
                String timeZone;
                // Sets the JVM default time zone to the market's zone, so later default-zone date
                // handling in the process uses it.
                if (result != null && (timeZone = result.getTimeZone()) != null) {
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                }
            } catch (Exception ignored) {
            }
            ((kotlin.jvm.functions.Function0<kotlin.Unit>) target).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    kotlin.Unit invoke(ZoomboxRegisterFormOptions result, String error) {

        if (error == null && result != null) {
            Dialog dialog = DialogHolder.dialog;

            // An open shared dialog is dismissed before the login screen starts the registration
            // screen.
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            Intent intent = new Intent((LoginCRMActivity) target, ZoomboxUserRegistrationActivity.class);
            // The form options reach the registration activity as a Gson JSON string under the
            // extra OPTION_FORM.
            intent.putExtra("OPTION_FORM", GsonHolder.getGson().toJson(result));
            ((LoginCRMActivity) target).startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }

}
