// Stand-in: renamed okhttp3.Response (served, final); wraps one.
package http;

public class Response extends Ka.x_2 {
    public Response(okhttp3.Response response) { super(response); }
}
