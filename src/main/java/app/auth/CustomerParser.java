/*
 * Turns a JSON response into a CustomerCRMPropz: it reads the customer object from the body,
 * deserializes it with the Gson instance GsonHolder returns, and calls the two-argument callback
 * with the result and a null message.
 */
package app.auth;

import com.caltanor.core.model.crm.CustomerCRMPropz;

import org.json.JSONObject;

import serialization.GsonHolder;

public final class CustomerParser extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit> callback;

    public CustomerParser(kotlin.jvm.functions.Function2<? super CustomerCRMPropz, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            c4.a_2 it = (c4.a_2) o;
            ga.k_2.f(it, "it");
            // getJSONObject throws when customer is missing or is not an object, so the callback
            // is not called and the exception leaves invoke through rethrow.
            JSONObject jSONObject = it.b().getJSONObject("customer");
            CustomerCRMPropz crmPropz = (CustomerCRMPropz) GsonHolder.getGson().fromJson(jSONObject.toString(), CustomerCRMPropz.class);
            this.callback.invoke(crmPropz, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
