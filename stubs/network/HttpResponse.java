// Stand-in: renamed com.github.kittinunf.fuel.core.Response (served); see Y3.A_2.
package network;

public class HttpResponse extends http.HttpResponse {
    public HttpResponse(com.github.kittinunf.fuel.core.Response response) {
        super(response);
    }
}
