/*
 * Links a three-argument result callback to a caller's handler of an OperatingDay list and two
 * Strings. The cast g4.a_2 result is handed to K.y0_2.D with an OperatingDaysHandler and to
 * K.y0_2.k with a FailureRelay, the same relay type AntifraudStatusResultAdapter uses for its
 * three-argument handler.
 */
package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class OperatingDayResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit> callback;

    public OperatingDayResultAdapter(kotlin.jvm.functions.Function3<? super List<OperatingDay>, ? super String, ? super String, kotlin.Unit> callback) {
        super(3);
        // Casting through raw kotlin.jvm.functions.Function3 is unchecked, so the list element type is never verified.
        this.callback = (kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // rawRequest and rawResponse are not read.
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new app.api.OperatingDaysHandler(handler));
        K.y0_2.k(result, new FailureRelay(handler));
        return kotlin.Unit.INSTANCE;
    }
}
