/*
 * Routes a g4.a_2 result for payment types, wrapping the same (List<PaymentType>, String) callback
 * twice. A SuccessRelay set up with the key payment_types and PaymentType.class goes to K.y0_2.D,
 * and a FailureRelay goes to K.y0_2.k. The two leading arguments are used only for null checks.
 */
package app.api;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesHandler extends Lambda implements Function3 {
    public final Function2<List<PaymentType>, String, Unit> stringCallback;

    public PaymentTypesHandler(Function2<? super List<PaymentType>, ? super String, Unit> stringCallback) {
        super(3);
        this.stringCallback = (Function2<List<PaymentType>, String, Unit>) (Function2) stringCallback;
    }

    @Override
    public final Object invoke(Object regionData, Object charArray, Object staticList) {
        Function2 p1;
        g4.a_2 apiResult = (g4.a_2) staticList;

        Intrinsics.checkNotNullParameter(regionData, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charArray, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        p1 = this.stringCallback;
        // The key and class travel together into SuccessRelay, so pointing this handler at another
        // field or model means changing both arguments.
        K.y0_2.D(apiResult, new app.api.callbacks.SuccessRelay(p1, "payment_types", PaymentType.class));

        p1 = this.stringCallback;
        K.y0_2.k(apiResult, new app.api.callbacks.FailureRelay(p1));
        return Unit.INSTANCE;
    }
}
