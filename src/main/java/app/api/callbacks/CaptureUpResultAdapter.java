/*
 * Wires a three-argument result callback to a caller's handler of a CaptureUpResponse and a
 * String. c ignores its first two arguments, casts the third to g4.a_2 and hands it to K.y0_2.D
 * with a CaptureUpSuccessHandler and to K.y0_2.k with a CaptureUpErrorHandler.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

public final class CaptureUpResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<CaptureUpResponse, String, kotlin.Unit> callback;

    public CaptureUpResultAdapter(kotlin.jvm.functions.Function2<? super CaptureUpResponse, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<CaptureUpResponse, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // A result that is not a g4.a_2 throws ClassCastException here, before either handler is
        // attached.
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<CaptureUpResponse, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new CaptureUpSuccessHandler(handler));
        K.y0_2.k(result, new CaptureUpErrorHandler(handler));
        return kotlin.Unit.INSTANCE;
    }
}
