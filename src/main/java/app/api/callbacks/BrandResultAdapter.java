/*
 * Connects a three-argument result callback to a caller's handler of a Brand and a String, routing
 * the cast g4.a_2 result to K.y0_2.D with a SuccessRelay and to K.y0_2.k with a
 * CallbackDispatcher.
 */
package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;

public final class BrandResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit> callback;

    public BrandResultAdapter(kotlin.jvm.functions.Function2<? super Brand, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit> handler = callback;
        // Both trailing arguments are null here, where the list adapters pass a string such as
        // "markets" and an element class.
        K.y0_2.D(result, new SuccessRelay(handler, null, null));
        K.y0_2.k(result, new CallbackDispatcher(0, handler));
        return kotlin.Unit.INSTANCE;
    }
}
