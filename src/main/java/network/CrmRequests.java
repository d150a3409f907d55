/*
 * Builds a Fuel request for CRM calls with a JSON content type and Basic authentication, wrapped
 * by x_2.of.
 */
package network;

import Y3.x_2;
import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import java.util.Base64;
import java.util.List;
import kotlin.text.Charsets;

public final class CrmRequests {
    public static x_2.All buildRequest(String url, String token, String secret, Method method, String body, List params, int mask) {
        // A null method falls back to GET.
        Request request = Fuel.INSTANCE.request(method != null ? method : Method.GET, url, params);
        request.header("Content-Type", "application/json");
        // The credentials are "token:secret" in UTF-8, Base64-encoded; for example, "a" and "b"
        // give "Basic YTpi".
        request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString((token + ":" + secret).getBytes(Charsets.UTF_8)));
        if (body != null) request.body(body, Charsets.UTF_8);
        return x_2.of(request);
    }
}
