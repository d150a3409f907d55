// Stand-in: renamed OneSignal entry point (not served): get() = OneSignal, notifications = OneSignal.Notifications.
package push;

import com.onesignal.OneSignal;
import com.onesignal.notifications.NotificationsManager;

public final class NotificationSettings {
    private static final NotificationSettings INSTANCE = new NotificationSettings();

    public static NotificationSettings get() {
        return INSTANCE;
    }

    public NotificationsManager getNotifications() {
        return OneSignal.Notifications;
    }
}
