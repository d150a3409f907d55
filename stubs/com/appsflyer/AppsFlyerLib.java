// Stand-in: AppsFlyer SDK entry point (not served): keeps the dev key, the conversion listener and the logged events; deliverConversionData() hands the listener attribution data; nothing is sent.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    public String devKey;
    public AppsFlyerConversionListener listener;
    public boolean started;
    public final List<Object[]> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Object[]{eventName, eventValues});
    }

    public void deliverConversionData(Map<String, Object> conversionData) {
        if (listener != null) listener.onConversionDataSuccess(conversionData);
    }
}
