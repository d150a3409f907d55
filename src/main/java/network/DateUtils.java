/*
 * Builds JSON Fuel requests that carry an optional Bearer token, wrapped by x_2.of.
 */
package network;

import Y3.x_2;
import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.text.Charsets;

public final class DateUtils {
    public static x_2.All request(String url, String token, String body) {
        // The token is also placed in the URL in place of {tokenAutenticacao}. With a null token
        // the placeholder becomes empty and no Authorization header is sent.
        return buildRequest(0, Method.POST, url.replace("{tokenAutenticacao}", token != null ? token : ""), token, body);
    }

    public static x_2.All buildRequest(int mask, Method method, String url, String token, String body) {
        // A null method falls back to GET.
        Request request = Fuel.INSTANCE.request(method != null ? method : Method.GET, url, null);
        request.header("Content-Type", "application/json");
        if (token != null) request.header("Authorization", "Bearer " + token);
        if (body != null) request.body(body, Charsets.UTF_8);
        return x_2.of(request);
    }
}
