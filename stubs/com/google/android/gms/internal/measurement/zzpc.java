// Stand-in: play-services-measurement feature-flag holder zzpc (not served): every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class zzpc {
    public static boolean zzc() {
        return false;
    }
}
