/*
 * Reads operating days and a message out of a JSON response and hands them, with the callback, to
 * an OperatingTimesCoroutine. That coroutine is passed to ra.g_2.b along with ra.j0_2.a and
 * wa.r_2.a. The c4.a_2 response supplies its JSONObject through b(), and
 * OperatingDay.Companion.fromJsonArray converts the operating_times array. Any failure along the
 * way leaves the method unchanged.
 */
package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperatingDaysHandler extends Lambda implements Function1 {
    public final Function3<List<OperatingDay>, String, String, Unit> booleanCallback;

    public OperatingDaysHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> booleanCallback) {
        super(1);
        this.booleanCallback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) booleanCallback;
    }

    @Override
    public final Object invoke(Object resObj) {
        try {
            List<OperatingDay> operatingTimes;
            JSONObject resObj2 = ((c4.a_2) resObj).b();

            OperatingDay.Companion companion = OperatingDay.Companion;
            // org.json throws JSONException if operating_times is missing or not an array, so no
            // coroutine is started and the callback is never reached.
            JSONArray operatingTimesArray = resObj2.getJSONArray("operating_times");
            Intrinsics.checkNotNullExpressionValue(operatingTimesArray, "getJSONArray(...)");
            operatingTimes = companion.fromJsonArray(operatingTimesArray);

            List<OperatingDay> operatingTimes2 = operatingTimes;
            Function3 function3 = booleanCallback;
            String message = json.ResultHandlers.getString("message", resObj2);
            ra.j0_2 scope = ra.j0_2.a;
            ya.c_2 defaultDispatcher = ra.W_2.a;
            // Parsing above runs on the calling thread; only the callback call is deferred into
            // the coroutine built here.
            ra.g_2.b(scope, wa.r_2.a, null, new OperatingTimesCoroutine(function3, operatingTimes2, message, null), 2);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
