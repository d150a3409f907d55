package com.caltanor.core.activities.crm;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;

import app.callbacks.ActionCallback;
import app.crm2.CrmSessionState;
import base.BaseActivity;
import databinding.CheckoutScreen;
import toasts.ToastHolder;

/** Loyalty-club login by CPF: the button looks the customer up (ActionCallback kind 8); the result ends the screen. */
public class LoginCRMActivity extends BaseActivity {
    public static int DEFAULT_STATE;
    public CheckoutScreen binding;
    public boolean requestCompleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CheckoutScreen.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The brand's notice for whoever signs in, shown over this screen.
        com.caltanor.core.model.Market market = CrmSessionState.getCurrentMarket();
        app.network.BrandCrmStore.INSTANCE.getApiService().fetchAppNotices(market != null ? market.getId() : null, com.caltanor.core.AppConfigProvider.Companion.getInstance().config.getBrandId(),
                app.customer.CustomerIdProvider.getCustomerId(com.caltanor.core.model.Customer.Companion), new app.checkout.CallbackDispatcher(this, 1));
        binding.loginButton.setOnClickListener(view -> new ActionCallback(this, 8).invoke(CrmSessionState.getCrmModule() != null ? CrmSessionState.getCrmModule().getToken() : null));
    }

    public static void onLoginSuccess(LoginCRMActivity activity, String token) {
        CoreApplication.getDb().putBoolean("IS_CRM_LOGGED", true);
        CoreApplication.getDb().putString("CRM_USER_ID", token);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public static void onLoginFailure(LoginCRMActivity activity) {
        activity.showError("Não foi possível entrar no clube de vantagens.");
    }

    public void showError(String message) {
        Toast previous = ToastHolder.current;
        if (previous != null) {
            previous.cancel();
        }
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.current = toast;
        toast.show();
    }
}
