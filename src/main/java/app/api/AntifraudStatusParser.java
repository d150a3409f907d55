/*
 * Turns a parsed response into an antifraud status and forwards that status, with the code and
 * message read from the same JSON, to a three-argument callback.
 */
package app.api;

import com.caltanor.core.enums.AntifraudStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

public final class AntifraudStatusParser implements Function1<Object, Unit> {
    private final Function3 callback;

    public AntifraudStatusParser(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object it) {
        JSONObject json = ((c4.a_2) it).b();
        // The "status" text is upper-cased with Locale.ROOT before valueOf, so the result does not
        // depend on the device locale. A status of "x" looks up constant X. A missing or unknown
        // status makes valueOf throw IllegalArgumentException.
        callback.invoke(AntifraudStatus.valueOf(json.optString("status").toUpperCase(java.util.Locale.ROOT)), K.y0_2.r("code", json), K.y0_2.r("message", json));
        return Unit.INSTANCE;
    }
}
