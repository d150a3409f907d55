/*
 * Receives the result of saving customer data on the registration screen. It first dismisses any
 * shared dialog. A non-null error message opens an error dialog and reports the message. A null
 * one shows a saved toast and then runs the optional success action. The customer argument is not
 * read.
 */
package app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import s5.AlertController;

import com.caltanor.core.R;
import com.caltanor.core.model.Customer;

import dialogs.DialogHolder;
import app.handlers.ProductsV2ActionLambda;
import reporting.CrashReporter;
import app.ui.DialogHelper;
import toasts.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SaveResultCallback extends Lambda implements Function2 {
    public final RegistrationScreen owner;
    /**
     * Runs only after a successful save, once the toast is shown. It may be null.
     */
    public final Function0<Unit> onSuccess;

    public SaveResultCallback(RegistrationScreen registrationScreen, ProductsV2ActionLambda onSuccessCallback) {
        super(2);
        this.owner = registrationScreen;
        this.onSuccess = onSuccessCallback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Customer customer = (Customer) p0;
        String errorMessage = (String) p1;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // The host context must be an Activity. The error branch casts it, and any other context
        // would throw ClassCastException.
        Context ctx = this.owner.getHostContext();
        if (errorMessage != null) {
            // Example: the error "timeout" becomes the fixed heading, two blank lines, then
            // "timeout".
            String message = "Ocorreram erros ao salvar seus dados.\n\n".concat(errorMessage);
            // Nothing is shown or reported when the activity is finishing.
            if (!((Activity) ctx).isFinishing()) {
                s5.b_2 builder = new s5.b_2(ctx);
                AlertController.b_2 alert = builder.a;
                alert.d = "Erro";
                alert.f = message;
                DialogHelper.showWithPositiveButton((Object) null, builder, 2131952200);
                try {
                    // Any exception from reporting is printed and swallowed, so the error dialog
                    // already built is still displayed.
                    CrashReporter.report(ctx, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = null;
            // The previous toast is cancelled above so that only this long toast stays held.
            ToastHolder.current = Toast.makeText(ctx, ctx.getString(R.string.saved_with_success), 1);
            Log.d("A", ctx.getString(R.string.saved_with_success));
            Toast toastHolder = ToastHolder.current;
            if (toastHolder != null) {
                toastHolder.show();
            }
            Function0<Unit> onSuccess = this.onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
