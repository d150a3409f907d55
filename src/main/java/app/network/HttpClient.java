/*
 * Sends a Fuel request through ApiRequestSender, passing along the three-argument handler.
 */
package app.network;

import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.functions.Function3;

public final class HttpClient {
    public static void enqueue(Request request, Function3 handler) {
        ApiRequestSender.send(request, handler);
    }
}
