// Stand-in: renamed com.github.kittinunf.fuel.json.FuelJson (served); see c4.a_2. The one the others are.
package httpresult;

public class ApiResponse extends responses.ResponseHolder {
    public ApiResponse(String content) {
        super(content);
    }
}
