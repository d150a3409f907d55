// Stand-in: renamed com.github.kittinunf.fuel.core.FuelError (served); see Y3.p_2.
package http;

public class ApiError extends app.net.ApiError {
    public final HttpResponse response;

    public ApiError(com.github.kittinunf.fuel.core.FuelError error) {
        super(error);
        response = (HttpResponse) a;
    }
}
