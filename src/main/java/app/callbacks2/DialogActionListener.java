/*
 * Click handler shared by two dialogs, where type picks the action. With type 0 the host must be a
 * SplashActivity: it opens the store page for the configured application id through storeLauncher,
 * then finishes the splash. Any other type needs a ZoomboxUserRegistrationActivity host and ticks
 * its terms checkbox. A host of the wrong class makes the cast throw ClassCastException.
 */
package app.callbacks2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import base.BaseActivity;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseActivity host;

    public DialogActionListener(BaseActivity dialogHost, int i2) {
        this.type = i2;
        this.host = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        BaseActivity host = this.host;
        // Every value other than 0 goes to the default branch.
        switch (this.type) {
            case 0: {
                SplashActivity activity = (SplashActivity) host;
                try {
                    CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
                    Uri uri = Uri.parse("market://details?id=" + config.getApplicationId());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("requestCode", 123);
                    activity.storeLauncher.a(intent);
                    // If the launch throws ActivityNotFoundException, finish is skipped, the
                    // splash stays open and the stack trace is printed.
                    activity.finish();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                ZoomboxUserRegistrationActivity activity = (ZoomboxUserRegistrationActivity) host;
                activity.binding.termsCheckbox.setChecked(true);
                return;
            }
        }
    }
}
