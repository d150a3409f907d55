/*
 * Acts on the login screen's customer lookup by writing the outcome into LoginCRMActivity's fields
 * (loginError, password, requestCompleted). When a customer is found, it starts the token login.
 */
package login;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.auth.CrmRepository;
import app.callbacks.TokenSaveCallback;
import app.callbacks2.ActionResultHandler;
import app.network.BrandCrmStore;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The CRM's answer for the typed CPF (CrmRepository.fetchCustomer): a known customer signs in with
 * the typed password (POST /oauth/token → TokenSaver → TokenSaveCallback → ActionResultHandler kind
 * 2); an unknown one is a failed login.
 */
public final class CustomerLookupCallback extends Lambda implements Function1 {
    public final LoginCRMActivity activity;
    /**
     * The typed password, sent with the CPF in the login call.
     */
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
        // Cleared first so an error from an earlier attempt does not carry into this one.
        activity.loginError = null;
        if (customer == null) {
            // For an unknown customer, the typed password is kept on the activity and the request
            // is marked complete before the dialog closes and the failure path runs.
            activity.password = token;
            activity.requestCompleted = true;
            DialogHolder.dismiss();
            LoginCRMActivity.onLoginFailure(activity);
            return Unit.INSTANCE;
        }
        // Built before the login call so the result handler (kind 2, with the CPF) is ready when
        // the token answer arrives.
        TokenSaveCallback saved = new TokenSaveCallback((Function1) new ActionResultHandler(activity, cpf, 2));
        // The error is stored on the activity before saved.invoke, so it is already set when the
        // token chain runs.
        BrandCrmStore.INSTANCE.getApiService().login(cpf, token, (Function2) (accessToken, error) -> {
            activity.loginError = (String) error;
            return saved.invoke(accessToken, error);
        });
        return Unit.INSTANCE;
    }
}
