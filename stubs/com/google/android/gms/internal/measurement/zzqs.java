// Stand-in: play-services-measurement feature-flag holder zzqs (not served): every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class zzqs {
    public static boolean zzb() {
        return false;
    }
}
