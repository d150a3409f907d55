// Stand-in: OneSignal 5 INotificationClickEvent (not served).
package com.onesignal.notifications;

public interface INotificationClickEvent {
    INotification getNotification();
}
