/*
 * Adapts a three-argument response callback into a one-argument one that receives a Customer or
 * null.
 */
package services;

import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ResponseCallbackWrapper implements Function3<Object, Object, g4.a_2, Unit> {
    public final Function1 onResult;
    public final int kind;

    public ResponseCallbackWrapper(Function1 onResult, int kind) {
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object request, Object response, g4.a_2 result) {
        // The first handler gives onResult a Customer built from the JSON text; the second handler
        // gives it null.
        K.y0_2.D(result, json -> onResult.invoke(Customer.Companion.fromJson(((c4.a_2) json).b().toString())));
        K.y0_2.k(result, error -> onResult.invoke(null));
        return Unit.INSTANCE;
    }
}
