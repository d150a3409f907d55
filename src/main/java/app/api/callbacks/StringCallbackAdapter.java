/*
 * Forwards a three-argument result callback to a caller's single-String handler: the cast g4.a_2
 * result goes to K.y0_2.D with a ByteArrayHandler and to K.y0_2.k with an ErrorMessageHandler,
 * both wrapping the same handler.
 */
package app.api.callbacks;

public final class StringCallbackAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public StringCallbackAdapter(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new ByteArrayHandler(handler));
        K.y0_2.k(result, new ErrorMessageHandler(handler));
        return kotlin.Unit.INSTANCE;
    }
}
