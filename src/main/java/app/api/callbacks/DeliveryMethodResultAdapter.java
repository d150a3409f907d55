package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

public final class DeliveryMethodResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.p_2<List<DeliveryMethod>, String, R9.r_2> callback;

    public DeliveryMethodResultAdapter(fa.p_2<? super List<DeliveryMethod>, ? super String, R9.r_2> callback) {
        super(3);
        // Casting via the raw type makes this unchecked, so the list element type is never
        // verified.
        this.callback = (fa.p_2<List<DeliveryMethod>, String, R9.r_2>) (fa.p_2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.p_2<List<DeliveryMethod>, String, R9.r_2> handler = callback;
        // Both handlers share one callback, and the first two arguments are ignored.
        K.y0_2.D(result, new DeliveryMethodsSuccessHandler(handler));
        K.y0_2.k(result, new DeliveryMethodsFailureHandler(handler));
        return R9.r_2.a;
    }
}
