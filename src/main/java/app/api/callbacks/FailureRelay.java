package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class FailureRelay implements Function1<Object, Unit> {
    private final Object callback;
    private final Object empty;

    public FailureRelay(Object callback) {
        this(callback, null);
    }

    /** empty stands for the values a three-argument callback gets with the message (0.0 for a fee quote, which unboxes them). */
    public FailureRelay(Object callback, Object empty) {
        this.callback = callback;
        this.empty = empty;
    }

    @Override
    public Unit invoke(Object error) {
        String message = message((Throwable) error);
        if (callback instanceof Function2) ((Function2) callback).invoke(null, message);
        else if (callback instanceof Function3) ((Function3) callback).invoke(empty, empty, message);
        else ((Function1) callback).invoke(message);
        return Unit.INSTANCE;
    }

    /** The server's "message" when its answer carries one, else the error's own. */
    public static String message(Throwable error) {
        JSONObject body = error instanceof Y3.p_2 && ((Y3.p_2) error).a != null ? body(((Y3.p_2) error).a) : null;
        String message = body != null ? body.optString("message", "") : "";
        return message.isEmpty() ? error.getLocalizedMessage() : message;
    }

    public static JSONObject body(Y3.A_2 response) {
        try {
            return new JSONObject(new String(response.f.f(), kotlin.text.Charsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
