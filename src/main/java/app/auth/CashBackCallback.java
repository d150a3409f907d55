/*
 * Adapts one callback to the outcome types of a request result: variant 0 forwards an
 * AuthCashBackResponse, while variants 1 and 2 (given a c4.a_2) and any other variant (given a
 * Y3.p_2 error) pass null. ResultDispatcher4 uses variant 0 for the parsed response and variant 3
 * for the error path, so null tells the caller no response was obtained.
 */
package app.auth;

import com.caltanor.core.model.AuthCashBackResponse;

public final class CashBackCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;

    public CashBackCallback(int variant, kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    AuthCashBackResponse response = (AuthCashBackResponse) o;
                    ga.k_2.f(response, "it");
                    callback.invoke(response);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ga.k_2.f((c4.a_2) o, "it");
                    callback.invoke(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ga.k_2.f((c4.a_2) o, "it");
                    callback.invoke(null);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ga.k_2.f((Y3.p_2) o, "it");
                    callback.invoke(null);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
