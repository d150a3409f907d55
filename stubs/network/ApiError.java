// Stand-in: renamed com.github.kittinunf.fuel.core.FuelError (served); see Y3.p_2.
package network;

public class ApiError extends http.ApiError {
    public ApiError(com.github.kittinunf.fuel.core.FuelError error) {
        super(error);
    }
}
