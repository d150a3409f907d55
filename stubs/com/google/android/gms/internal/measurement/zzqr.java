// Stand-in: play-services-measurement feature-flag holder zzqr (not served): every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class zzqr {
    public static boolean zzb() {
        return false;
    }
}
