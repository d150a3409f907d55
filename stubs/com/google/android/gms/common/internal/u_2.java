// Stand-in: obfuscated name of com.google.android.gms.common.internal.TelemetryLoggingOptions (served, no usable constructor); wraps one.
package com.google.android.gms.common.internal;

public class u_2 {
    public final TelemetryLoggingOptions real;

    public u_2(String api) { real = TelemetryLoggingOptions.builder().setApi(api).build(); }
}
