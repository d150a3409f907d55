/*
 * Adapts a Fuel request result to a callback that takes an error message: a success calls it with
 * null, a failure with the throwable's message.
 */
package app.services;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class RequestCallback extends Lambda implements Function3 {
    public final Function1 callback;
    public final int kind;

    public RequestCallback(Function1 callback, int kind) {
        // Lambda's constructor takes the arity, 3 for the request, response and result passed to
        // invoke.
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        ResultHandlers.onSuccess(result, value -> callback.invoke(null));
        ResultHandlers.onFailure(result, error -> callback.invoke(((Throwable) error).getMessage()));
        return Unit.INSTANCE;
    }
}
