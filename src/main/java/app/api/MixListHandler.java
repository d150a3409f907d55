/*
 * Splits one g4.a_2 result between two wrappers around the same (List<Mix>, String) callback.
 * MixListJsonCallback goes to K.y0_2.D and MixListErrorHandler to K.y0_2.k. The first two
 * arguments are only checked for null.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixListHandler extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> mixListCallback;

    public MixListHandler(Function2<? super List<Mix>, ? super String, Unit> function) {
        super(3);
        this.mixListCallback = (Function2<List<Mix>, String, Unit>) (Function2) function;
    }

    @Override
    public final Object invoke(Object regionData, Object charArray, Object staticList) {
        Function2 callback;
        // The cast comes before the checks, so a result of the wrong type throws
        // ClassCastException even when the other arguments are null.
        g4.a_2 apiResult = (g4.a_2) staticList;

        Intrinsics.checkNotNullParameter(regionData, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charArray, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        callback = mixListCallback;
        K.y0_2.D(apiResult, new MixListJsonCallback(callback));
        
        callback = mixListCallback;
        K.y0_2.k(apiResult, new MixListErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
