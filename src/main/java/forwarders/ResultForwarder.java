/*
 * One-argument callback adapter: it casts the response to c4.a_2, passes that object's b() value
 * to the wrapped callback and returns Unit, so any other response type throws ClassCastException.
 */
package forwarders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ResultForwarder(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object response) {
        callback.invoke(((c4.a_2) response).b());
        return Unit.INSTANCE;
    }
}
