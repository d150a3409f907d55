package app.api.callbacks;

public final class CoordinatesResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.q_2<Double, Double, String, R9.r_2> callback;

    public CoordinatesResultAdapter(fa.q_2<? super Double, ? super Double, ? super String, R9.r_2> callback) {
        super(3);
        // This unchecked cast drops the wildcards of the three-argument callback.
        this.callback = (fa.q_2<Double, Double, String, R9.r_2>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.q_2<Double, Double, String, R9.r_2> handler = callback;
        // Both handlers share one callback, and only the third argument is used.
        K.y0_2.D(result, new CoordinatesSuccessHandler(handler));
        K.y0_2.k(result, new CoordinatesFailureHandler(handler));
        return R9.r_2.a;
    }
}
