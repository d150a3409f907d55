// Stand-in: renamed com.github.kittinunf.fuel.core.Request (served); see Y3.x_2.
package app.net;

public interface HttpRequest extends com.github.kittinunf.fuel.core.Request {
}
