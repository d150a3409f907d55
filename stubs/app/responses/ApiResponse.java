// Stand-in: renamed com.github.kittinunf.fuel.json.FuelJson (served); see c4.a_2.
package app.responses;

public class ApiResponse extends app.json.ApiResponse {
    public ApiResponse(String content) {
        super(content);
    }
}
