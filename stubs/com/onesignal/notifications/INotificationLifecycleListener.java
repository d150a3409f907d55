// Stand-in: OneSignal 5 INotificationLifecycleListener (not served).
package com.onesignal.notifications;

public interface INotificationLifecycleListener {
    void onWillDisplay(INotificationWillDisplayEvent event);
}
