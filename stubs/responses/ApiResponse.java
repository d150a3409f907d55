// Stand-in: renamed com.github.kittinunf.fuel.json.FuelJson (served); see c4.a_2.
package responses;

public class ApiResponse extends network.json.ApiResponse {
    public ApiResponse(String content) {
        super(content);
    }
}
