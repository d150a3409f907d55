package com.caltanor.core.activities.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.crm.CRMModule;

import app.callbacks.ActionCallback;
import app.callbacks.CustomerFormDialog;
import app.crm2.CrmSessionState;
import app.crm2.PhoneOrPasswordClickListener;
import base.BaseActivity;
import databinding.CheckoutScreen;
import display.DimensionUtils;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CheckoutScreen.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The brand's notice for whoever signs in, shown over this screen.
        com.caltanor.core.model.Market market = CrmSessionState.getCurrentMarket();
        app.network.BrandCrmStore.INSTANCE.getApiService().fetchAppNotices(market != null ? market.getId() : null, com.caltanor.core.AppConfigProvider.Companion.getInstance().config.getBrandId(),
                app.customer.CustomerIdProvider.getCustomerId(com.caltanor.core.model.Customer.Companion), new app.checkout.CallbackDispatcher(this, 1));
        binding.loginButton.setOnClickListener(view -> askPassword());
    }

    // As EditProfileActivity.confirmPasswordThen: without a password module kind 8 runs at once.
    private void askPassword() {
        ActionCallback login = new ActionCallback(this, 8);
        CRMModule module = CrmSessionState.getCrmModule();
        if (module == null || !module.getUsesPassword()) {
            login.invoke(null);
            return;
        }
        EditText pass = new EditText(this);
        pass.setHint(getString(2131952212));
        pass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        pass.setInputType(18);
        EditText passCheck = new EditText(this);
        passCheck.setHint(getString(2131952213));
        passCheck.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        passCheck.setInputType(18);
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.addView(pass);
        ll.addView(passCheck);
        s5.b_2 builder = new s5.b_2(this);
        builder.j(2131951754);
        builder.h(2131951807, new PhoneOrPasswordClickListener(pass, passCheck, this, login));
        builder.e(2131951715, null);
        AlertDialog dialog = builder.a();
        int padding = DimensionUtils.dpToPx(this, 8);
        dialog.setView(ll, padding, padding, padding, padding);
        dialog.show();
    }

    // The CPF is what the other writers of CRM_USER_ID store (EditProfileActivity, CrmLoginFragment).
    public static void onLoginSuccess(LoginCRMActivity activity, String cpf) {
        CoreApplication.getDb().putBoolean("IS_CRM_LOGGED", true);
        CoreApplication.getDb().putString("CRM_USER_ID", cpf);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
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
            new CustomerFormDialog(activity, typed, customer -> {
                Intent intent = new Intent(activity, EditProfileActivity.class);
                intent.putExtra("USER_CPF", customer.getDocument());
                activity.startActivity(intent);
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
