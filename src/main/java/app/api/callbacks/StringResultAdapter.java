package app.api.callbacks;

/**
 * Adapts a three-argument call to a single String callback.
 */
public final class StringResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.l_2<String, R9.r_2> callback;

    public StringResultAdapter(fa.l_2<? super String, R9.r_2> callback) {
        super(3);
        this.callback = (fa.l_2<String, R9.r_2>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.l_2<String, R9.r_2> handler = callback;
        // Both handlers share one callback, and rawRequest and rawResponse are ignored.
        K.y0_2.D(result, new ResponseIgnoringHandler(handler));
        K.y0_2.k(result, new ErrorMessageForwarder(handler));
        return R9.r_2.a;
    }
}
