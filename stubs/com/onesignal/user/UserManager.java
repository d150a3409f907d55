// Stand-in: OneSignal 5 user manager (OneSignal.User; not served).
package com.onesignal.user;

import com.onesignal.user.subscriptions.PushSubscription;

public class UserManager {
    private final PushSubscription pushSubscription = new PushSubscription();

    public PushSubscription getPushSubscription() {
        return pushSubscription;
    }
}
