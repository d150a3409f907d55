/*
 * Parses the operating_times array from a successful API response and hands the list to a
 * two-argument callback on the calling thread, with null as the second argument. This handler
 * launches no coroutine and does not hide the progress indicator. A missing or malformed array
 * raises a JSONException, which is rethrown unchecked.
 */
package app.api;

import app.json.ApiResponse;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OperatingTimesResponseHandler extends Lambda implements Function1 {

    public final Function2<List<OperatingDay>, String, Unit> callback;

    public OperatingTimesResponseHandler(Function2<? super List<OperatingDay>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) (Function2) callback;
    }

    public final Object invoke(Object value) {
        try {
            ApiResponse it = (ApiResponse) value;
            // A null response throws before any parsing.
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject json = it.getJson();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // Throws JSONException when operating_times is missing or is not an array.
            JSONArray timesArray = json.getJSONArray("operating_times");
            Intrinsics.checkNotNullExpressionValue(timesArray, "getJSONArray(...)");
            List times = companion.fromJsonArray(timesArray);
            Function2<List<OperatingDay>, String, Unit> callback = this.callback;
            // Delivery is synchronous; the callback has run by the time invoke returns.
            callback.invoke(times, null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // The JSONException is rethrown unchanged, without being wrapped or declared.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
