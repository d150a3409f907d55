/*
 * Turns a request outcome into one argument for callback, chosen by variant: 0 takes a Y3.p_2
 * error and passes null, 1 passes the JSONObject from c4.a_2.b(), 2 passes a
 * BrandAcceptancesResponse unchanged, and any other variant passes the error's localized message.
 * ResultDispatcher4 uses variant 0 on its error path and variant 2 for the parsed
 * brand-acceptances response.
 */
package app.auth;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

import org.json.JSONObject;

public final class ForwardingCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;

    public ForwardingCallback(int variant, kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    ga.k_2.f((Y3.p_2) o, "it");
                    callback.invoke(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    c4.a_2 json = (c4.a_2) o;
                    ga.k_2.f(json, "it");
                    JSONObject object = json.b();
                    callback.invoke(object);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    BrandAcceptancesResponse response = (BrandAcceptancesResponse) o;
                    ga.k_2.f(response, "it");
                    callback.invoke(response);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // The cast to Throwable shows Y3.p_2 is a Throwable subtype;
                    // getLocalizedMessage may return null, which then reaches callback as is.
                    Throwable error = (Y3.p_2) o;
                    ga.k_2.f(error, "it");
                    callback.invoke(error.getLocalizedMessage());
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
