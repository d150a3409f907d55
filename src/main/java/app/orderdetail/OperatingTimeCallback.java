/*
 * Adapts an error-reporting callback into a boolean one: the wrapped resultHandler receives true
 * exactly when invoke gets null and false for any error, and the call always returns Unit.
 */
package app.orderdetail;

import com.caltanor.core.model.OperatingTime;

public final class OperatingTimeCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final Object model;
    public final OperatingTime operatingTime;
    public final kotlin.jvm.functions.Function1 resultHandler;

    public OperatingTimeCallback(Object model, OperatingTime operatingTime, kotlin.jvm.functions.Function1 resultHandler) {
        super(1);
        this.model = model;
        this.operatingTime = operatingTime;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object invoke(Object error) {
        // The schedule request answers with its error message, null on success.
        resultHandler.invoke(Boolean.valueOf(error == null));
        return kotlin.Unit.INSTANCE;
    }
}
