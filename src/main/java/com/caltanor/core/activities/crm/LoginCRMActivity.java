package com.caltanor.core.activities.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.crm.CRMModule;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.enums.CRMCompany;

import Y3.x_2;
import app.auth.ZoomboxChain;
import app.callbacks.ActionCallback;
import app.callbacks.CustomerFormDialog;
import app.callbacks.TokenSaveCallback;
import app.crm2.CrmSessionState;
import app.crm2.PhoneOrPasswordClickListener;
import app.crm2.ResultCallbackHandler;
import app.network.ApiRequestSender;
import app.network.BrandCrmStore;
import dialogs.DialogHolder;
import base.BaseActivity;
import databinding.CheckoutScreen;
import kotlin.Unit;
import toasts.ToastHolder;
import utils.DateUtils;

/**
 * Sign-in by CPF and password: the button asks the password (twice, PhoneOrPasswordClickListener
 * mode 1) when the CRM module uses one, then ActionCallback kind 8 looks the customer up and asks
 * the server for the access token (CustomerLookupCallback). An unknown CPF opens the profile form.
 */
public class LoginCRMActivity extends BaseActivity {
    public static int DEFAULT_STATE;
    public CheckoutScreen binding;
    public boolean requestCompleted;
    // The server's message when it refused the password; null while the CPF is simply unknown.
    public String loginError;
    // The password typed for a CPF the club doesn't know: a customer registered here signs in with it.
    public String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CheckoutScreen.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The brand's notice for whoever signs in, shown over this screen.
        com.caltanor.core.model.Market market = CrmSessionState.getCurrentMarket();
        app.network.BrandCrmStore.INSTANCE.getApiService().fetchAppNotices(market != null ? market.getId() : null, com.caltanor.core.AppConfigProvider.Companion.getInstance().config.getBrandId(),
                app.customer.CustomerIdProvider.getCustomerId(com.caltanor.core.model.Customer.Companion), new app.checkout.CallbackDispatcher(this, 1));
        binding.loginButton.setOnClickListener(view -> {
            CRMModule module = CrmSessionState.getCrmModule();
            if (module != null && module.getCompany() == CRMCompany.ZOOMBOX) {
                // Zoombox: the club's CPF lookup first (ZoomboxChain's three-argument kind, answered below).
                DialogHolder.show(this);
                ApiRequestSender.send(zoomboxRequest("/zoombox/customer", "&cpf=" + DateUtils.digitsOnly(binding.cpfEditText.getText().toString())), new ZoomboxChain(new ZoomboxLookup(), 3));
            } else {
                askPassword();
            }
        });
    }

    static x_2.All zoomboxRequest(String path, String query) {
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        return network.DateUtils.buildRequest(0, null, config.getServerUrl() + path + "?brand_id=" + config.getBrandId() + query, null, null);
    }

    /** The Zoombox lookup's answer (has a person, its code, has a password): a member goes on to the password; anyone else gets the
     * registration form's options (ZoomboxChain kind 0), and ResultCallbackHandler kind 1 opens the form with them. */
    final class ZoomboxLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        ZoomboxLookup() {
            super(3);
        }

        @Override
        public Object invoke(Object hasPerson, Object personCode, Object hasPassword) {
            if ((Boolean) hasPerson) {
                DialogHolder.dismiss();
                askPassword();
            } else {
                ApiRequestSender.send(zoomboxRequest("/zoombox/register/options", ""), new ZoomboxChain(new ResultCallbackHandler(LoginCRMActivity.this, 1), 0));
            }
            return Unit.INSTANCE;
        }
    }

    // As EditProfileActivity.confirmPasswordThen (its dialog): without a password module kind 8 runs at once.
    private void askPassword() {
        ActionCallback login = new ActionCallback(this, 8);
        CRMModule module = CrmSessionState.getCrmModule();
        if (module == null || !module.getUsesPassword()) {
            login.invoke(null);
            return;
        }
        EditProfileActivity.askPasswordTwice(this, (pass, passCheck) -> new PhoneOrPasswordClickListener(pass, passCheck, this, login));
    }

    // The CPF is what the other writers of CRM_USER_ID store (EditProfileActivity, CrmLoginFragment). With the token stored the
    // customer is loaded; then the screen that asked for the login gets RESULT_OK, or else the club screen opens (BenefitClickListener's).
    public static void onLoginSuccess(LoginCRMActivity activity, String cpf) {
        CoreApplication.getDb().putBoolean("IS_CRM_LOGGED", true);
        CoreApplication.getDb().putString("CRM_USER_ID", cpf);
        fetchCustomer(() -> {
            if (activity.getCallingActivity() == null) activity.startActivity(new Intent(activity, CrmSessionState.getCrmActivityClass()));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }

    // A refused password shows the server's message; an unknown CPF goes on to the profile form,
    // after registering the customer (CustomerFormDialog, with the typed CPF) when no one is signed in.
    public static void onLoginFailure(LoginCRMActivity activity) {
        if (activity.loginError != null) {
            activity.showError(activity.loginError);
            return;
        }
        String session = CoreApplication.getDb().getString("CURRENT_ACCESS_TOKEN_V2");
        if (session == null || session.isEmpty()) {
            Customer typed = new Customer();
            typed.setDocument(DateUtils.digitsOnly(activity.binding.cpfEditText.getText().toString()));
            typed.setPassword(activity.password);
            // The registered customer signs in with that password (TokenSaver → TokenSaveCallback), then fills the club's profile.
            new CustomerFormDialog(activity, typed, customer -> {
                BrandCrmStore.INSTANCE.getApiService().login(customer.getDocument(), String.valueOf(activity.password), new TokenSaveCallback(saved -> {
                    Intent intent = new Intent(activity, EditProfileActivity.class);
                    intent.putExtra("USER_CPF", customer.getDocument());
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            }).show();
            return;
        }
        Intent intent = new Intent(activity, EditProfileActivity.class);
        intent.putExtra("USER_CPF", DateUtils.digitsOnly(activity.binding.cpfEditText.getText().toString()));
        activity.startActivity(intent);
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
