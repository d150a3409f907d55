/*
 * Feeds a three-argument result callback into a caller's handler of a Customer and a String,
 * handing the cast g4.a_2 result to K.y0_2.D with a CustomerSuccessHandler and then to K.y0_2.k
 * with a FuelErrorHandler, both wrapping the same handler.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

public final class CustomerResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<Customer, String, kotlin.Unit> callback;

    public CustomerResultAdapter(kotlin.jvm.functions.Function2<? super Customer, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<Customer, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // rawRequest and rawResponse are not read; a rawResult of another type throws
        // ClassCastException here.
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<Customer, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new CustomerSuccessHandler(handler));
        K.y0_2.k(result, new FuelErrorHandler(handler));
        return kotlin.Unit.INSTANCE;
    }
}
