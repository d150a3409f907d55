// Stand-in: play-services-measurement feature-flag holder zzov (not served): every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class zzov {
    public static boolean zza() {
        return false;
    }
}
