// Stand-in: renamed com.facebook.appevents.AppEventsLoggerImpl (Facebook SDK, analytics; plain stand-in): logs events locally, sends nothing.
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class EventLogger {
    public final String appId;

    public EventLogger(Context context, String appId) { this.appId = appId; }

    public void logEvent(String eventName, Bundle parameters) { Log.d("EventLogger", eventName + " " + parameters); }
}
