// Stand-in: obfuscated name of com.facebook.internal.UserSettingsManager (Facebook SDK, analytics; plain stand-in): a = getAutoLogAppEventsEnabled, on by default.
package com.facebook;

public final class M_2 {
    public static boolean a() { return true; }
}
