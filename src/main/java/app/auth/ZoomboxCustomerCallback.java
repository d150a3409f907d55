/*
 * Success callback that parses the response's JSON object with the customer model's
 * Companion.parse and sends the result to a two-argument handler with a null message. A
 * JSONException raised inside the try is replaced by a new R9.i_2 that does not carry the caught
 * exception.
 */
package app.auth;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZoomboxCustomerCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit> handler;

    public ZoomboxCustomerCallback(kotlin.jvm.functions.Function2<? super CustomerCRMZoombox, ? super String, kotlin.Unit> function2) {
        super(1);
        this.handler = (kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        c4.a_2 apiResponse = (c4.a_2) obj;
        ga.k_2.f(apiResponse, "it");

        try {
            // The parser does not declare JSONException; this lets the catch below compile.
            if (false) {
                throw (JSONException) null;
            }
            JSONObject jsonObj = apiResponse.b();
            // The handler is called inside the try, so a JSONException thrown by the handler
            // itself is converted as well.
            this.handler.invoke(CustomerCRMZoombox.Companion.parse(jsonObj), null);
        } catch (JSONException e) {
            throw new R9.i_2();
        }

        return kotlin.Unit.INSTANCE;
    }
}
