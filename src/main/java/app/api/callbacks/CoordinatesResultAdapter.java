/*
 * Turns a three-argument result callback into two doubles and a String for the caller. K.y0_2.D
 * gets a lambda that reads two numbers from a JSON object, and K.y0_2.k gets a FailureRelay built
 * with the handler and 0.0.
 */
package app.api.callbacks;

public final class CoordinatesResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function3<Double, Double, String, kotlin.Unit> callback;

    public CoordinatesResultAdapter(kotlin.jvm.functions.Function3<? super Double, ? super Double, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<Double, Double, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function3<Double, Double, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, v -> {
            org.json.JSONObject o = ((c4.a_2) v).b();
            // optDouble yields NaN for a missing or non-numeric key, so {"delivery_tax": 4.5}
            // reaches the handler as (4.5, NaN, null); the third argument is always null on this
            // path.
            handler.invoke(o.optDouble("delivery_tax"), o.optDouble("round_trip_tax"), null);
            return kotlin.Unit.INSTANCE;
        });
        K.y0_2.k(result, new FailureRelay(handler, 0.0));
        return kotlin.Unit.INSTANCE;
    }
}
