// Stand-in: renamed R8-merged class: com.github.kittinunf.result.ResultKt (served; onSuccess = success, onFailure = failure) plus JSON getters.
package util;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class ResultHandlers {
    public static void onSuccess(Object result, Function1 f) {
        g4.a_2.success(result, f);
    }

    public static void onFailure(Object result, Function1 f) {
        g4.a_2.failure(result, f);
    }

    public static void onError(Object result, Function1 f) {
        g4.a_2.failure(result, f);
    }

    public static String getString(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
