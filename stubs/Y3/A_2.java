// Stand-in: obfuscated name of com.github.kittinunf.fuel.core.Response (served, final); wraps one.
package Y3;

import com.github.kittinunf.fuel.core.Response;

public class A_2 {
    public final Response real;
    public final int b;
    public final Body f;

    public A_2(Response response) {
        real = response;
        b = response.getStatusCode();
        f = new Body(response.body());
    }

    public static app.net.HttpResponse of(Response response) {
        return response == null ? null : new app.net.HttpResponse(response);
    }

    /** The response body; f() = toByteArray(). */
    public static final class Body {
        public final com.github.kittinunf.fuel.core.Body body;

        Body(com.github.kittinunf.fuel.core.Body body) {
            this.body = body;
        }

        public byte[] f() {
            return body.toByteArray();
        }
    }
}
