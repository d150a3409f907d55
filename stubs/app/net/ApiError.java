// Stand-in: renamed com.github.kittinunf.fuel.core.FuelError (served); see Y3.p_2.
package app.net;

public class ApiError extends Y3.p_2 {
    public ApiError(com.github.kittinunf.fuel.core.FuelError error) {
        super(error);
    }
}
