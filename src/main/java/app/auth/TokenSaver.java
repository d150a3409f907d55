/*
 * Handles a token response. It reads access_token and refresh_token from the object returned by
 * b(), stores both in the app database under fixed keys, then calls the callback with the access
 * token and null. A missing access_token throws JSONException, which is rethrown unchanged before
 * anything is stored or the callback runs.
 */
package app.auth;

import com.caltanor.core.CoreApplication;

import org.json.JSONObject;

import json.ResultHandlers;

public final class TokenSaver extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> $callback;

    public TokenSaver(kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> callback) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            c4.a_2 it = (c4.a_2) obj;
            ga.k_2.f(it, "it");
            JSONObject json = it.b();
            String token = json.getString("access_token");
            // The refresh token is read through ResultHandlers.getString rather than
            // JSONObject.getString, so how a missing key is handled is decided there.
            String refreshToken = ResultHandlers.getString("refresh_token", json);
            CoreApplication.getDb().putString("CURRENT_ACCESS_TOKEN_V2", token);
            CoreApplication.getDb().putString("REFRESH_ACCESS_TOKEN_V2", refreshToken);
            // The callback runs only after both keys are written, so anything it triggers already
            // finds the new tokens in the database.
            this.$callback.invoke(token, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
