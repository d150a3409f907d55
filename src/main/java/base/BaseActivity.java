package base;

import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import app.api.callbacks.CustomerSuccessHandler;
import app.network.BrandCrmStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The screens' common base: customer hooks the screens override, and logout. */
public class BaseActivity extends j.f_2 {
    public void onCustomerUpdated(Customer customer) {
    }

    public void onCustomerLoaded(Customer customer) {
    }

    /** Loads the customer of the stored token: CustomerSuccessHandler stores it and the screen in front gets onCustomerLoaded; then the action runs. */
    public static void fetchCustomer(Runnable then) {
        BrandCrmStore.INSTANCE.getApiService().fetchCurrentCustomer((Function2<CustomerResponse, String, Unit>) (response, error) -> {
            if (response != null) new CustomerSuccessHandler((customer, message) -> {
                if (CoreApplication.callbacks.currentActivity instanceof BaseActivity) ((BaseActivity) CoreApplication.callbacks.currentActivity).onCustomerLoaded(customer);
                return Unit.INSTANCE;
            }).invoke(response);
            if (then != null) then.run();
            return Unit.INSTANCE;
        });
    }

    public void goBack() {
        finish();
    }

    public void returnToProducts() {
        finish();
    }

    /** Drops the stored access token and customer and reopens the address screen in logout mode, as a failed login does. */
    public void logout() {
        CoreApplication.getDb().putString("CURRENT_ACCESS_TOKEN_V2", "");
        CoreApplication.getDb().putString("CURRENT_CUSTOMER_V20", "");
        Intent intent = new Intent(getApplicationContext(), AddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("logout", true);
        startActivity(intent);
    }
}
