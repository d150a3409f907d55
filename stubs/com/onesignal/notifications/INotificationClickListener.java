// Stand-in: OneSignal 5 INotificationClickListener (not served).
package com.onesignal.notifications;

public interface INotificationClickListener {
    void onClick(INotificationClickEvent event);
}
