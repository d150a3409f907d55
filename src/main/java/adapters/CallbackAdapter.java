/*
 * Adapts a failure to a three-argument callback. invoke casts its single argument to Throwable and
 * calls the callback with two nulls and the error's localized message. Any argument that is not a
 * Throwable fails with ClassCastException.
 */
package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter extends Lambda implements Function1 {
    public final Function3 callback;
    public final int kind;

    public CallbackAdapter(Function3 callback, int kind) {
        super(1);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        callback.invoke(null, null, ((Throwable) error).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
