package app.api.callbacks;

public final class StringListenerAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.l_2<String, R9.r_2> callback;

    public StringListenerAdapter(fa.l_2<? super String, R9.r_2> callback) {
        // The arity of 3 matches the three parameters of c.
        super(3);
        this.callback = (fa.l_2<String, R9.r_2>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.l_2<String, R9.r_2> handler = callback;
        // Both handlers share one callback, and the first two arguments are unused.
        K.y0_2.D(result, new StringListenerSuccessHandler(handler));
        K.y0_2.k(result, new StringListenerFailureHandler(handler));
        return R9.r_2.a;
    }
}
