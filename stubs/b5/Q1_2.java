// Stand-in: obfuscated name of play-services-measurement's measurement SDK interface (not served), the one analytics.MeasurementBridge implements.
package b5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface Q1_2 {
    void a(String origin, String name, Bundle params);

    Map<String, Object> b(String origin, String name, boolean includeInternal);

    void c(String origin, String name, Bundle params);

    List<Bundle> d(String origin, String name);

    int zza(String origin);

    void zzb(String name);

    void zzc(String name);

    long zzf();

    String zzg();

    String zzh();

    String zzi();

    String zzj();

    void zza(Bundle defaultParameters);
}
