// Stand-in: obfuscated R8-merged class: com.github.kittinunf.result.ResultKt (served; D = success, k = failure) plus a JSON getter.
package K;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class y0_2 {
    public static void D(g4.a_2 result, Function1 f) {
        g4.a_2.success(result, f);
    }

    public static void k(g4.a_2 result, Function1 f) {
        g4.a_2.failure(result, f);
    }

    public static String r(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
