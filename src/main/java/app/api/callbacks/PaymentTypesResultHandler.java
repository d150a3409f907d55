/*
 * Null-checks three arguments and routes the third through ResultHandlers, pairing a SuccessRelay
 * with a FailureRelay around the same payment-type list callback. Unlike most list handlers here,
 * it uses these general relays rather than a type-specific handler.
 */
package app.api.callbacks;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class PaymentTypesResultHandler extends Lambda implements Function3 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesResultHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Y3.x_2 req = (Y3.x_2) request;
        Y3.A_2 resp = (Y3.A_2) response;
        g4.a_2 apiResult = (g4.a_2) result;
        
        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(resp, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        
        Function2<List<PaymentType>, String, Unit> callbackRef = this.callback;

        // SuccessRelay gets the JSON key "payment_types" and the element class PaymentType;
        // ProductResultHandler uses the same relay with "item" and Product.
        ResultHandlers.onSuccess(apiResult, new SuccessRelay(callbackRef, "payment_types", PaymentType.class));
        ResultHandlers.onError(apiResult, new FailureRelay(callbackRef));

        return Unit.INSTANCE;
    }
}
