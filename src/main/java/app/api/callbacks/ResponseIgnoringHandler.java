/*
 * Signals success for a request whose body is not needed: it checks that the response is non-null
 * and calls the callback with null. The paired error handlers call the same callback with a
 * message instead.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payload.ApiResponse;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class ResponseIgnoringHandler extends LambdaBase implements Function1 {
    public final Function1<String, Unit> callback;

    public ResponseIgnoringHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((ApiResponse) obj, "it");

        callback.invoke(null);

        return Unit.INSTANCE;
    }
}
