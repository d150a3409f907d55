// Stand-in: obfuscated OneSignal upgrade-prompt button lambda (not served): the positive button opens the Play Store.
package com.onesignal.notifications.internal.registration.impl;

import android.app.Activity;
import android.content.DialogInterface;

public final class a_2$b {
    public static void l(a_2 prompt, Activity activity, DialogInterface dialog, int which) {
        prompt.openPlayStoreToApp(activity);
    }
}
