// Stand-in: play-services-measurement feature-flag holder zzpi (not served): every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class zzpi {
    public static boolean zzb() {
        return false;
    }
}
