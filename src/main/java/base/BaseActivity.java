package base;

import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.Customer;

/** The screens' common base: customer hooks the screens override, and logout. */
public class BaseActivity extends j.f_2 {
    public void onCustomerUpdated(Customer customer) {
    }

    public void onCustomerLoaded(Customer customer) {
    }

    public void goBack() {
        finish();
    }

    public void returnToProducts() {
        finish();
    }

    /** Drops the stored access token and reopens the address screen in logout mode, as a failed login does. */
    public void logout() {
        CoreApplication.getDb().putString("CURRENT_ACCESS_TOKEN_V2", "");
        Intent intent = new Intent(getApplicationContext(), AddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("logout", true);
        startActivity(intent);
    }
}
