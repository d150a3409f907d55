// Stand-in: renamed com.github.kittinunf.fuel.core.Request (served); see Y3.x_2.
package http;

import com.github.kittinunf.fuel.core.Request;
import java.nio.charset.Charset;

public interface HttpRequest extends Request {
    HttpRequest header(String value, String name);

    HttpRequest withBody(String body, Charset charset);
}
