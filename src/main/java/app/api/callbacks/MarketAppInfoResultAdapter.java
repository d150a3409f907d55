/*
 * Adapts a three-argument result callback to a caller's handler of a MarketAppInfo list and a
 * String, giving the cast g4.a_2 result to K.y0_2.D with a MarketAppInfoListHandler and to
 * K.y0_2.k with a MarketListErrorHandler.
 */
package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

public final class MarketAppInfoResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<List<MarketAppInfo>, String, kotlin.Unit> callback;

    public MarketAppInfoResultAdapter(kotlin.jvm.functions.Function2<? super List<MarketAppInfo>, ? super String, kotlin.Unit> callback) {
        super(3);
        // The raw Function2 cast is unchecked, so list elements are not type-checked when the
        // callback is stored.
        this.callback = (kotlin.jvm.functions.Function2<List<MarketAppInfo>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<List<MarketAppInfo>, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new MarketAppInfoListHandler(handler));
        K.y0_2.k(result, new MarketListErrorHandler(handler));
        return kotlin.Unit.INSTANCE;
    }
}
