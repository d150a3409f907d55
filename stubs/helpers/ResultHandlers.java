// Stand-in: renamed R8-merged class: com.github.kittinunf.result.ResultKt (served; onSuccess = success, onFailure = failure).
package helpers;

import kotlin.jvm.functions.Function1;

public final class ResultHandlers {
    public static void onSuccess(Object result, Function1 f) {
        g4.a_2.success(result, f);
    }

    public static void onFailure(Object result, Function1 f) {
        g4.a_2.failure(result, f);
    }
}
