/*
 * Success callback that extracts a value from a response with SuccessRelay.payload, using the
 * stored key and target type. It then posts the delivery to the main looper, so the two-argument
 * callback receives (value, null) on the UI thread.
 */
package apimock;

import android.os.Handler;
import android.os.Looper;
import app.api.callbacks.SuccessRelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MockHandler implements Function1<Object, Unit> {
    private final Function2 callback;
    private final String key;
    private final Class<?> type;

    public MockHandler(Function2 callback, String key, Class<?> type) {
        this.callback = callback;
        this.key = key;
        this.type = type;
    }

    @Override
    public Unit invoke(Object json) {
        // Extraction runs on the calling thread. Only the callback call moves to the main thread.
        Object value = SuccessRelay.payload(json, key, type);
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(value, null));
        return Unit.INSTANCE;
    }
}
