/*
 * When an activity returns RESULT_OK, refreshes the products screen's header and menu and opens
 * the waiting menu entry, if there is one.
 */
package navigation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.caltanor.core.products.activities.ProductsActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ProductsActivity activity;

    public ActivityResultHandler(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK. Any other result leaves the screen and pendingItem untouched.
        if (result.getResultCode() == -1) {
            activity.updateHeader();
            activity.updateMenu();
            if (activity.pendingItem != null) NavigationItemHandler.open(activity, activity.pendingItem);
        }
    }
}
