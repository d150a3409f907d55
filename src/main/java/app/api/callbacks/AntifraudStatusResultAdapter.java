/*
 * Adapts a three-argument result callback to a caller's handler of an AntifraudStatus and two
 * Strings. The third argument of c is cast to g4.a_2 and passed first to K.y0_2.D with an
 * AntifraudStatusParser, then to K.y0_2.k with a FailureRelay, both built on the same handler.
 */
package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;

public final class AntifraudStatusResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function3<AntifraudStatus, String, String, kotlin.Unit> callback;

    public AntifraudStatusResultAdapter(kotlin.jvm.functions.Function3<? super AntifraudStatus, ? super String, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<AntifraudStatus, String, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function3<AntifraudStatus, String, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new app.api.AntifraudStatusParser(handler));
        K.y0_2.k(result, new FailureRelay(handler));
        return kotlin.Unit.INSTANCE;
    }
}
