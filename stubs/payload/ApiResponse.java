// Stand-in: renamed com.github.kittinunf.fuel.json.FuelJson (served); see c4.a_2.
package payload;

public class ApiResponse extends app.responses.ApiResponse {
    public ApiResponse(String content) {
        super(content);
    }
}
