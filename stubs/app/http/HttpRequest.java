// Stand-in: renamed com.github.kittinunf.fuel.core.Request (served); see Y3.x_2.
package app.http;

public interface HttpRequest extends com.github.kittinunf.fuel.core.Request {
}
