package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FailureRelay implements Function1<Object, Unit> {
    private final Object callback;

    public FailureRelay(Object callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object error) {
        String message = ((Throwable) error).getLocalizedMessage();
        if (callback instanceof Function2) ((Function2) callback).invoke(null, message);
        else if (callback instanceof Function3) ((Function3) callback).invoke(null, null, message);
        else ((Function1) callback).invoke(message);
        return Unit.INSTANCE;
    }
}
