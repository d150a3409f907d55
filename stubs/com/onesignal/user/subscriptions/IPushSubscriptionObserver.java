// Stand-in: OneSignal 5 IPushSubscriptionObserver (not served).
package com.onesignal.user.subscriptions;

public interface IPushSubscriptionObserver {
    void onPushSubscriptionChange(PushSubscriptionChangedState state);
}
