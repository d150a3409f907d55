package handlers;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.caltanor.core.model.Customer;
import com.caltanor.core.products.activities.ProductsActivityV2;

/** The result of a screen the products screen opened for a result (the login): on success the customer is reported updated. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ProductsActivityV2 activity;

    public ActivityResultHandler(ProductsActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.onCustomerUpdated(Customer.current());
        }
    }
}
