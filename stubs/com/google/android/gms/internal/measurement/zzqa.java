// Stand-in: play-services-measurement feature-flag holder zzqa (not served): every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class zzqa {
    public static boolean zza() {
        return false;
    }
}
