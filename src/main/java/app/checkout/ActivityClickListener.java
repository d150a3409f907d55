/*
 * Click listener for the address screen. For kind 1 it completes a downloaded in-app update
 * through the activity's AppUpdateManager; other kinds do nothing.
 */
package app.checkout;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.caltanor.core.activities.AddressActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final AddressActivity activity;
    public final int kind;

    public ActivityClickListener(AddressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppUpdateManager manager = activity.appUpdateManager;
        // If the activity has no manager, the click is ignored.
        if (kind == 1 && manager != null) {
            manager.completeUpdate();
        }
    }
}
