// Stand-in: OneSignal 5 INotificationWillDisplayEvent (not served).
package com.onesignal.notifications;

public interface INotificationWillDisplayEvent {
    INotification getNotification();
}
