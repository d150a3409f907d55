/*
 * Hands the JSONObject returned by b() on its c4.a_2 argument to a two-argument callback as (json,
 * null), with no error.
 */
package app.api.parsers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DataRouter implements Function1<Object, Unit> {
    private final Function2 callback;

    public DataRouter(int kind, Function2 callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object it) {
        callback.invoke(((c4.a_2) it).b(), null);
        return Unit.INSTANCE;
    }
}
