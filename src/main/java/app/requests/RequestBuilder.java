/*
 * Builds a request from a URL, HTTP method, body, parameter list and mask by delegating to
 * DateUtils.createRequest.
 */
package app.requests;

import Y3.x_2;
import com.github.kittinunf.fuel.core.Method;
import java.util.List;
import requests.DateUtils;

public final class RequestBuilder {
    public static x_2.All build(String url, Method method, String body, List params, int mask) {
        return DateUtils.createRequest(url, method, body, params, mask);
    }
}
