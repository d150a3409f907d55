package app.formatting;

import app.api.callbacks.JsonRelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Hands a parsed tracking result (kind 3) on to the caller's (tracking, error) callback. */
public final class TrackingResultForwarder implements Function3<Object, Object, Object, Unit> {
    public final int kind;
    public final Object callback;

    public TrackingResultForwarder(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object request, Object response, Object result) {
        return new JsonRelay(callback, null).invoke(request, response, result);
    }
}
