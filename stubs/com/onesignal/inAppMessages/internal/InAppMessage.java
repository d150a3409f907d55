// Stand-in: OneSignal 5 InAppMessage (not served): variants by platform, each by language.
package com.onesignal.inAppMessages.internal;

import java.util.Map;

public class InAppMessage {
    private final Map<String, Map<String, String>> variants;

    public InAppMessage(Map<String, Map<String, String>> variants) {
        this.variants = variants;
    }

    public Map<String, Map<String, String>> getVariants() {
        return variants;
    }
}
