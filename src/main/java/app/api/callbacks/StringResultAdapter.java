/*
 * Feeds a three-argument result callback into a caller's single-String handler. The cast g4.a_2
 * result is passed to K.y0_2.D with a ResponseIgnoringHandler and to K.y0_2.k with an
 * ErrorMessageForwarder, the same pair StringListenerAdapter uses.
 */
package app.api.callbacks;

public final class StringResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public StringResultAdapter(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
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
