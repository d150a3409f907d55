/*
 * Hands a three-argument result callback to a caller's single-String handler, passing the cast
 * g4.a_2 result to K.y0_2.D with a ResponseIgnoringHandler and to K.y0_2.k with an
 * ErrorMessageForwarder; StringResultAdapter is wired the same way.
 */
package app.api.callbacks;

public final class StringListenerAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public StringListenerAdapter(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new ResponseIgnoringHandler(handler));
        K.y0_2.k(result, new ErrorMessageForwarder(handler));
        return kotlin.Unit.INSTANCE;
    }
}
