package app.api;

import com.github.kittinunf.fuel.core.FuelError;

import app.responses.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves both outcomes of a schedule request. The mode decides how value is cast, so a
 * mode that doesn't match the value's type throws ClassCastException.
 */
public final class ScheduleResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    /** Handler mode (0: error, otherwise: response)*/
    public final int mode;

    /** Response handler */
    public final Function4 handler;


    /**
     * Extracts data from api response and calls the {@link #handler}
     *
     * @param mode Handler mode
     * @param handler Response handler
     */
    public ScheduleResponseHandler(int mode, Function4 handler) {
        super(1);
        this.mode = mode;
        this.handler = handler;
    }


    /**
     * Extracts data from api response and calls the {@link #handler}
     *
     * @param value API Error or API response
     * @return Unit
     */
    @Override
    public Unit invoke(Object value) {
        try {
            JSONObject json;
            switch (mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(value, "it");
                    // Error mode: the three schedule fields are null and only the message is set.
                    String localizedMessage = ((FuelError)value).getLocalizedMessage();
                    handler.invoke(null, null, null, localizedMessage);
                    break;
                default:
                    Intrinsics.checkNotNullParameter(value, "it");
                    json = ((ApiResponse)value).getJson();

                    // org.json's get throws JSONException when a key is absent, so a missing field
                    // fails rather than giving null. A present value of the wrong type becomes
                    // null.
                    Integer weekday = json.get("weekday") instanceof Integer ? (Integer)json.get("weekday") : null;
                    Integer timeInterval = json.get("time_interval") instanceof Integer ? (Integer)json.get("time_interval") : null;
                    String sendTime = json.get("send_time") instanceof String ? (String)json.get("send_time") : null;

                    handler.invoke(weekday, timeInterval, sendTime, null);
                    break;
            }
        } catch (JSONException e) {
            // Rethrown unchecked so invoke needn't declare JSONException; the caller sees the
            // original exception.
            throw sneakyThrow(e);
        }

        return Unit.INSTANCE;
    }


    /**
     * Rethrows a checked exception without declaring it
     *
     * @param thrown Exception to rethrow
     * @return Never returns
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes without a throws clause. The
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
