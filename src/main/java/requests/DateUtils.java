/*
 * Builds a Fuel request with an optional JSON body, wrapped by x_2.of.
 */
package requests;

import Y3.x_2;
import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import java.util.List;
import kotlin.text.Charsets;

public final class DateUtils {
    public static x_2.All createRequest(String url, Method method, String body, List params, int mask) {
        // Mask bits replace arguments with defaults: 1 forces GET, 2 drops the body, 4 drops the
        // params. For example, mask 3 sends a GET with no body.
        if ((mask & 1) != 0) method = Method.GET;
        if ((mask & 2) != 0) body = null;
        if ((mask & 4) != 0) params = null;
        Request request = Fuel.INSTANCE.request(method, url, params);
        if (body != null) request.body(body, Charsets.UTF_8).header("Content-Type", "application/json");
        return x_2.of(request);
    }
}
