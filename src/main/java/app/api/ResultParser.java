/*
 * Passes the JSONObject returned by b() on its c4.a_2 argument to a two-argument callback as
 * (json, null). An argument of any other type fails the cast.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultParser implements Function1<Object, Unit> {
    private final Function2 callback;

    public ResultParser(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object it) {
        callback.invoke(((c4.a_2) it).b(), null);
        return Unit.INSTANCE;
    }
}
