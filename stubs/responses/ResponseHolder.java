// Stand-in: renamed com.github.kittinunf.fuel.json.FuelJson (served); see c4.a_2.
package responses;

public class ResponseHolder extends ApiResponse {
    public ResponseHolder(String content) {
        super(content);
    }
}
