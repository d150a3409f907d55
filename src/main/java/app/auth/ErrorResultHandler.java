/*
 * One-argument callback whose kind, fixed at construction, decides how the argument becomes a
 * (value, message) pair for a two-argument callback. Kinds 0 and 1 treat the argument as an error
 * and send null with a message. Any other kind treats it as an OrderShowResponse and sends it with
 * a null message.
 */
package app.auth;

import com.caltanor.core.model.OrderShowResponse;

public final class ErrorResultHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;

    public ErrorResultHandler(int i, kotlin.jvm.functions.Function2 function2) {
        super(1);
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        String message;
        switch (this.kind) {
            case 0:
                Y3.p_2 apiError = (Y3.p_2) obj;
                ga.k_2.f(apiError, "it");
                // Kind 0 sends the string form of a nested field of the error, so a null object
                // there becomes "null".
                message = String.valueOf(apiError.a.b);
                this.callback.invoke(null, message);
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable fuelError = (Y3.p_2) obj;
                ga.k_2.f(fuelError, "fuelError");
                // Kind 1 uses the throwable's localized message instead, and that can be null.
                message = fuelError.getLocalizedMessage();
                this.callback.invoke(null, message);
                return kotlin.Unit.INSTANCE;
            default:
                OrderShowResponse orderResponse = (OrderShowResponse) obj;
                ga.k_2.f(orderResponse, "it");
                this.callback.invoke(orderResponse, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
