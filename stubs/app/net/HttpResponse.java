// Stand-in: renamed com.github.kittinunf.fuel.core.Response (served); see Y3.A_2.
package app.net;

public class HttpResponse extends network.HttpResponse {
    public HttpResponse(com.github.kittinunf.fuel.core.Response response) {
        super(response);
    }
}
