// Stand-in: obfuscated name of com.facebook.LoggingBehavior (Facebook SDK, analytics; plain stand-in).
package com.facebook;

public enum D_2 {
    APP_EVENTS
}
