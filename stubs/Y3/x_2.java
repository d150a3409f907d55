// Stand-in: obfuscated name of com.github.kittinunf.fuel.core.Request (served); a proxy hands every call on to one.
package Y3;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface x_2 extends Request {
    x_2 o(String value, String name);

    x_2 g(String body, Charset charset);

    /** One object that is the Request under each of its names in the code. */
    interface All extends x_2, http.HttpRequest, network.HttpRequest, app.net.HttpRequest, app.http.HttpRequest {
        All o(String value, String name);

        All g(String body, Charset charset);

        All header(String value, String name);

        All withHeader(String value, String name);

        All withBody(String body, Charset charset);

        All headers(Map map);

        Request real();
    }

    static All of(Request request) {
        if (request instanceof All) return (All) request;
        return (All) Proxy.newProxyInstance(x_2.class.getClassLoader(), new Class<?>[]{All.class}, (proxy, m, a) -> {
            Class<?> c = m.getDeclaringClass();
            // Methods declared on Object or on a Fuel type go straight to the wrapped request, so
            // a chained Fuel call returns that request rather than this proxy, unlike the
            // library's own methods, which return the request they were called on.
            switch (c == Object.class || c.getName().startsWith("com.github.") ? "" : m.getName()) {
                case "real": return request;
                case "o": case "header": case "withHeader": request.header((String) a[1], a[0]); return proxy;
                case "g": case "withBody": request.body((String) a[0], (Charset) a[1]); return proxy;
                case "headers": request.header((Map<String, ?>) a[0]); return proxy;
                default:
                    try {
                        return m.invoke(request, a);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
            }
        });
    }

    /** The code's (Request, Response, Result) handler as a Fuel handler: hands it the values under the code's names. */
    static Function3<Request, Response, Result<?, ? extends FuelError>, Unit> handler(Function3 handler) {
        return (request, response, result) -> {
            handler.invoke(of(request), A_2.of(response), g4.a_2.of(result));
            return Unit.INSTANCE;
        };
    }

    static Request real(Request request) {
        return request instanceof All ? ((All) request).real() : request;
    }
}
