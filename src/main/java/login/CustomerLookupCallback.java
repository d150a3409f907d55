package login;

import android.app.Dialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerLookupCallback extends Lambda implements Function1 {
    public final LoginCRMActivity activity;
    public final String token;
    public final String cpf;

    public CustomerLookupCallback(LoginCRMActivity activity, String token, String cpf) {
        super(1);
        this.activity = activity;
        this.token = token;
        this.cpf = cpf;
    }

    @Override
    public final Object invoke(Object customer) {
        activity.requestCompleted = true;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (customer != null) {
            LoginCRMActivity.onLoginSuccess(activity, token);
        } else {
            LoginCRMActivity.onLoginFailure(activity);
        }
        return Unit.INSTANCE;
    }
}
