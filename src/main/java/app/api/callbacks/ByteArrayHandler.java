/*
 * Handles a byte-array result by checking that it is non-null and then signalling success with a
 * null message; the bytes themselves are never read.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class ByteArrayHandler extends LambdaBase implements Function1 {
    public final Function1<String, Unit> callback;

    public ByteArrayHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((byte[]) obj, "it");

        callback.invoke(null);

        return Unit.INSTANCE;
    }
}
