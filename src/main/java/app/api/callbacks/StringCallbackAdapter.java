package app.api.callbacks;

public final class StringCallbackAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.l_2<String, R9.r_2> callback;

    public StringCallbackAdapter(fa.l_2<? super String, R9.r_2> callback) {
        // The arity of 3 matches the three parameters of c.
        super(3);
        this.callback = (fa.l_2<String, R9.r_2>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.l_2<String, R9.r_2> handler = callback;
        // One callback feeds both handlers, and only the third argument is read.
        K.y0_2.D(result, new ByteArrayHandler(handler));
        K.y0_2.k(result, new ErrorMessageHandler(handler));
        return R9.r_2.a;
    }
}
