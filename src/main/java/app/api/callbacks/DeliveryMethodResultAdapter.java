/*
 * Connects a three-argument result callback to a caller's handler of a DeliveryMethod list and a
 * String. The cast g4.a_2 result goes to K.y0_2.D with a SuccessRelay and to K.y0_2.k with a
 * CallbackDispatcher.
 */
package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

public final class DeliveryMethodResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit> callback;

    public DeliveryMethodResultAdapter(kotlin.jvm.functions.Function2<? super List<DeliveryMethod>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit> handler = callback;
        // The string "delivery_methods" and DeliveryMethod.class travel with the handler; the
        // market adapters pass "markets" with their own element class to the same SuccessRelay.
        K.y0_2.D(result, new SuccessRelay(handler, "delivery_methods", DeliveryMethod.class));
        K.y0_2.k(result, new CallbackDispatcher(0, handler));
        return kotlin.Unit.INSTANCE;
    }
}
