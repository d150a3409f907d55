/*
 * Fuel response handler that converts a request result into a call on one of several callback
 * shapes. It unpacks the result with g4.a_2.real and takes the error's localized message. Only on
 * success does it extract a value with SuccessRelay.payload, using the stored key and optional
 * type.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class JsonRelay implements Function3<Object, Object, Object, Unit> {
    private final Object callback;
    private final String key;
    private final Class<?> type;

    public JsonRelay(Object callback, String key) {
        this(callback, key, null);
    }

    /**
     * A null type leaves the extracted JSON value unconverted.
     */
    public JsonRelay(Object callback, String key, Class<?> type) {
        this.callback = callback;
        this.key = key;
        this.type = type;
    }

    @Override
    public Unit invoke(Object request, Object response, Object rawResult) {
        Result<?, ?> result = g4.a_2.real(rawResult);
        Exception error = result.component2();
        String message = error != null ? error.getLocalizedMessage() : null;
        // On failure the value stays null, so callbacks never see a partial payload together with
        // an error.
        Object value = error == null ? SuccessRelay.payload(result.component1(), key, type) : null;
        // The callback's arity decides what it receives, checked in this order. Function2 gets
        // (value, message). Function1 gets only the message, which is null on success. Function0
        // runs only on success. Function3 and Function4 get the value first and the message last,
        // with nulls in between.
        if (callback instanceof Function2) ((Function2) callback).invoke(value, message);
        else if (callback instanceof Function1) ((Function1) callback).invoke(message);
        else if (callback instanceof Function0) { if (error == null) ((Function0) callback).invoke(); }
        else if (callback instanceof Function3) ((Function3) callback).invoke(value, null, message);
        else if (callback instanceof Function4) ((Function4) callback).invoke(value, null, null, message);
        return Unit.INSTANCE;
    }
}
