// Stand-in: play-services-measurement feature-flag holder zzop (not served): every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class zzop {
    public static boolean zzc() {
        return false;
    }

    public static boolean zza() {
        return false;
    }
}
