// Stand-in: renamed com.github.kittinunf.fuel.core.Response (served); see Y3.A_2.
package http;

import com.github.kittinunf.fuel.core.Response;

public class HttpResponse extends Y3.A_2 {
    public final int statusCode;
    public final com.github.kittinunf.fuel.core.Body body;

    public HttpResponse(Response response) {
        super(response);
        statusCode = response.getStatusCode();
        body = response.body();
    }
}
