/*
 * Null-checks three arguments and passes the third to ResultHandlers.onSuccess with a MixesHandler
 * and to ResultHandlers.onError with a MixListErrorHandler. Both wrap the same mix-list callback,
 * and those handlers, not this class, call it.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class MixListResultHandler extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixListResultHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Y3.x_2 req = (Y3.x_2) request;
        Y3.A_2 resp = (Y3.A_2) response;
        g4.a_2 apiResult = (g4.a_2) result;
        
        // Each check throws for a null argument before either handler is attached; the first two
        // arguments serve no other purpose here.
        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(resp, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        
        Function2<List<Mix>, String, Unit> callbackRef = this.callback;
        
        ResultHandlers.onSuccess(apiResult, new MixesHandler(callbackRef));
        ResultHandlers.onError(apiResult, new app.api.MixListErrorHandler(callbackRef));
        
        return Unit.INSTANCE;
    }
}
