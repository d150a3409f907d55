/*
 * One-argument result handler that branches on the value's type. A Throwable reaches the
 * three-argument callback as (null, null, localized message). Anything else reaches it as
 * (payload, null, null), with SuccessRelay.payload given no key and no type.
 */
package app.api;

import app.api.callbacks.SuccessRelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ApiResultHandler implements Function1<Object, Unit> {
    private final int kind;
    private final Function3 callback;

    public ApiResultHandler(int kind, Function3 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof Throwable) callback.invoke(null, null, ((Throwable) value).getLocalizedMessage());
        else callback.invoke(SuccessRelay.payload(value, null, null), null, null);
        return Unit.INSTANCE;
    }
}
