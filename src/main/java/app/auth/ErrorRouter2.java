/*
 * A single-argument callback used by RequestChain as either a success or a failure handler,
 * depending on kind. Kind 1 handles a successful ApiResponse by reading an integer chat_id and
 * reporting (id, null). Every other kind takes an ApiError and reports (null, its message).
 * RequestChain uses kind 1 on the success side and kinds 0, 2, 3 and 4 on failure sides. The try
 * and rethrow let a JSONException from the JSON read escape this method unwrapped.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.ApiError;
import network.json.ApiResponse;

public final class ErrorRouter2 extends Lambda implements Function1 {
    public final Function2 callback;
    public final int kind;

    public ErrorRouter2(int kind, Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.kind) {
                case 0:
                    ApiError it = (ApiError) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.callback.invoke(null, it.getLocalizedMessage());
                    return Unit.INSTANCE;
                case 1:
                    ApiResponse it2 = (ApiResponse) p1;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // getInt throws JSONException when chat_id is missing or not numeric. For
                    // example, an object {"chat_id": 42} gives callback(42, null). A missing key
                    // reaches rethrow, and the callback is not called.
                    this.callback.invoke(Integer.valueOf(it2.getObject().getInt("chat_id")), null);
                    return Unit.INSTANCE;
                case 2:
                    ApiError it3 = (ApiError) p1;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    this.callback.invoke(null, it3.getLocalizedMessage());
                    return Unit.INSTANCE;
                case 3:
                    ApiError it4 = (ApiError) p1;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    this.callback.invoke(null, it4.getLocalizedMessage());
                    return Unit.INSTANCE;
                default:
                    ApiError it5 = (ApiError) p1;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    this.callback.invoke(null, it5.getLocalizedMessage());
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable itself, so callers see the same exception type
            // that was raised, with no wrapper.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as JSONException on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
