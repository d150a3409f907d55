/*
 * Reads the "payload" JSON object from a response, turns its text into a CRM customer through a
 * com.google.gson call chain, and passes the customer to the stored callback. Any throwable raised
 * along the way, checked JSON exceptions included, is rethrown unchanged through sneakyThrow
 * rather than wrapped.
 */
package app.auth;

import com.caltanor.core.model.crm.IzioCRMCustomer;

import org.json.JSONObject;

public final class CrmCustomerCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit> callback;

    public CrmCustomerCallback(kotlin.jvm.functions.Function1<? super IzioCRMCustomer, kotlin.Unit> function1) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            c4.a_2 apiResponse = (c4.a_2) obj;
            ga.k_2.f(apiResponse, "it");

            // getJSONObject throws if "payload" is missing or is not an object, and that exception
            // reaches the catch below.
            JSONObject jsonObj = apiResponse.b().getJSONObject("payload");
            IzioCRMCustomer.Companion companion = IzioCRMCustomer.Companion;
            ga.k_2.c(jsonObj);
            companion.getClass();
            IzioCRMCustomer customer = (IzioCRMCustomer) new com.google.gson.d_2().a()
                    .d(IzioCRMCustomer.class, jsonObj.toString());

            this.callback.invoke(customer);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw only gives the compiler a thrown
            // expression.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
