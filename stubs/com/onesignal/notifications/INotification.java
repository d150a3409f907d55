// Stand-in: OneSignal 5 INotification (not served).
package com.onesignal.notifications;

import org.json.JSONObject;

public interface INotification {
    JSONObject getAdditionalData();

    String getTitle();

    String getBody();
}
