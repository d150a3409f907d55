// Stand-in: renamed com.github.kittinunf.fuel.core.Request (served); see Y3.x_2.
package network;

import com.github.kittinunf.fuel.core.Request;
import java.util.Map;

public interface HttpRequest extends Request {
    HttpRequest withHeader(String value, String name);

    HttpRequest headers(Map map);
}
