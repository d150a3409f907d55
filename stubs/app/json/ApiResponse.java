// Stand-in: renamed com.github.kittinunf.fuel.json.FuelJson (served); see c4.a_2.
package app.json;

import org.json.JSONObject;

public class ApiResponse extends c4.a_2 {
    public ApiResponse(String content) {
        super(content);
    }

    public JSONObject getJson() {
        return json.obj();
    }
}
