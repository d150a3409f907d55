/*
 * Only the third argument, a g4.a_2 result, is used; the first two are just null-checked. The same
 * Function3<AntifraudStatus, String, String, Unit> callback is wrapped twice. An
 * AntifraudStatusParser goes to K.y0_2.D, then a FailureRelay goes to K.y0_2.k, both with the same
 * result object.
 */
package app.api;

import com.caltanor.core.enums.AntifraudStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AntifraudStatusHandler extends Lambda implements Function3 {
    public final Function3<AntifraudStatus, String, String, Unit> stringCallback;

    public AntifraudStatusHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> stringCallback) {
        super(3);
        this.stringCallback = (Function3<AntifraudStatus, String, String, Unit>) stringCallback;
    }

    @Override
    public final Object invoke(Object regionData, Object charArray, Object staticList) {
        Function3 function3;
        // The cast runs before any null check, so a non-null value of another type throws
        // ClassCastException first, while null passes the cast and is rejected by the result check
        // below.
        g4.a_2 apiResult = (g4.a_2) staticList;

        Intrinsics.checkNotNullParameter(regionData, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charArray, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        function3 = this.stringCallback;
        K.y0_2.D(apiResult, new AntifraudStatusParser(function3));

        function3 = this.stringCallback;
        K.y0_2.k(apiResult, new app.api.callbacks.FailureRelay(function3));
        return Unit.INSTANCE;
    }
}
