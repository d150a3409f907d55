/*
 * Coroutine-style body that delivers an error to a four-argument callback on the main thread.
 * invoke posts a call with the stored response's b field, two nulls and the stored message. It
 * returns Unit at once, before the posted callback runs.
 */
package app.api.callbacks;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ErrorDeliveryCoroutine implements Function2<Object, Object, Object> {
    private final String message;
    private final Function4 callback;
    private final Y3.A_2 response;

    public ErrorDeliveryCoroutine(Y3.p_2 error, String message, Function4 callback, Y3.A_2 response, Object completion) {
        this.message = message;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(response.b, null, null, message));
        return Unit.INSTANCE;
    }
}
