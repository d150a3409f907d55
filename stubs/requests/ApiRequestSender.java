// Stand-in: R8-merged Fuel calls (served): send = responseJson, sendAndParse = responseObject, sendRaw = response.
package requests;

import Y3.x_2;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.json.FuelJsonKt;
import kotlin.jvm.functions.Function3;

/**
 * All three return nothing; Fuel's responseJson, responseObject and response each return a
 * CancellableRequest.
 */
public final class ApiRequestSender {
    public static void send(Request request, Function3 handler) {
        FuelJsonKt.responseJson(x_2.real(request), x_2.handler(handler));
    }

    public static void sendAndParse(Request request, ResponseDeserializable deserializer, Function3 handler) {
        x_2.real(request).responseObject(deserializer, (Function3) x_2.handler(handler));
    }

    public static void sendRaw(Request request, Function3 handler) {
        x_2.real(request).response((Function3) x_2.handler(handler));
    }
}
