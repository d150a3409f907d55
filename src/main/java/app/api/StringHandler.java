/*
 * Hands one g4.a_2 result to K.y0_2.D with a ResponseIgnoringHandler and to K.y0_2.k with an
 * ErrorMessageHandler3. Both wrap the same one-argument String callback. The first two arguments
 * are only null-checked.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> stringCallback;

    public StringHandler(Function1<? super String, Unit> function1) {
        super(3);
        this.stringCallback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object regionData, Object charArray, Object staticList) {
        Function1 function11;
        // A result of the wrong type throws ClassCastException here, before the null checks below
        // run.
        g4.a_2 apiResult = (g4.a_2) staticList;

        Intrinsics.checkNotNullParameter(regionData, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charArray, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        function11 = this.stringCallback;
        K.y0_2.D(apiResult, new app.api.callbacks.ResponseIgnoringHandler(function11));

        function11 = this.stringCallback;
        K.y0_2.k(apiResult, new ErrorMessageHandler3(function11));
        return Unit.INSTANCE;
    }
}
