// Stand-in: R8-merged Fuel calls (served): send = responseObject.
package network.client;

import Y3.x_2;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.functions.Function3;

public final class ApiRequestSender {
    /**
     * Returns nothing; Fuel's responseObject returns a CancellableRequest.
     */
    public static void send(Request request, ResponseDeserializable deserializer, Function3 handler) {
        x_2.real(request).responseObject(deserializer, (Function3) x_2.handler(handler));
    }
}
