// Stand-in: OneSignal 5 entry point (not served): Debug, Notifications and User as the Kotlin code reads them; initWithContext keeps the app id and context, and nothing is sent.
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.DebugManager;
import com.onesignal.notifications.NotificationsManager;
import com.onesignal.user.UserManager;

public final class OneSignal {
    public static final DebugManager Debug = new DebugManager();
    public static final NotificationsManager Notifications = new NotificationsManager();
    public static final UserManager User = new UserManager();
    public static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        OneSignal.appId = appId;
        Notifications.setContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
