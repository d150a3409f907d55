// Stand-in: renamed com.github.kittinunf.fuel.json.FuelJson (served); see c4.a_2.
package network.json;

public class ApiResponse extends payload.ApiResponse {
    public ApiResponse(String content) {
        super(content);
    }

    public org.json.JSONObject getObject() {
        return json.obj();
    }

    public org.json.JSONObject body() {
        return json.obj();
    }
}
