// Stand-in: obfuscated OneSignal GooglePlayServicesUpgradePrompt (not served): opens the Play Store page of Google Play services.
package com.onesignal.notifications.internal.registration.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class a_2 {
    public void openPlayStoreToApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")));
    }
}
