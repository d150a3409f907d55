/*
 * Pulls the token string out of a JSON response's payload object and hands it to a one-argument
 * callback; CrmRepository.autoLogin pairs it with VoidCallback.
 */
package app.auth;

import org.json.JSONObject;

public final class TokenExtractor extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public TokenExtractor(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            c4.a_2 it = (c4.a_2) o;
            ga.k_2.f(it, "it");
            // A missing or non-object payload makes getJSONObject throw before the callback runs;
            // rethrow passes the exception on unchanged.
            JSONObject payload = it.b().getJSONObject("payload");
            String token = json.ResultHandlers.getString("token", payload);
            this.callback.invoke(token);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
