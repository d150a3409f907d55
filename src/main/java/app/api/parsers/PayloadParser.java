/*
 * Kotlin Lambda of arity one that hands a two-argument callback the "payload" entry of the
 * JSONObject returned by b() on its c4.a_2 argument, with a null error. opt yields null when the
 * key is absent.
 */
package app.api.parsers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PayloadParser extends Lambda implements Function1 {
    public final Function2 callback;

    public PayloadParser(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        callback.invoke(((c4.a_2) it).b().opt("payload"), null);
        return Unit.INSTANCE;
    }
}
