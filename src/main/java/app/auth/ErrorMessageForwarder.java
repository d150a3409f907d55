/*
 * Turns a Y3.p_2 value into an error result for a customer callback: the callback gets null for
 * the customer and the value's localized message as its second argument, the reverse of the shape
 * CustomerParser uses.
 */
package app.auth;

import com.caltanor.core.model.crm.CustomerCRMPropz;

public final class ErrorMessageForwarder extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit> callback;

    public ErrorMessageForwarder(kotlin.jvm.functions.Function2<? super CustomerCRMPropz, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object o) {
        Y3.p_2 it = (Y3.p_2) o;
        ga.k_2.f(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
