/*
 * Reports a failed request through a two-argument callback, always with the error's localized
 * message as the second argument. The variant chooses the first argument: an empty list for
 * variant 0, a SearchResponse holding an empty list and null for variant 1, and null for any other
 * variant.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.api.responses.SearchResponse;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorResultHandler extends Lambda implements Function1 {
    // Selects which handler body runs.
    public final int variant;
    public final Function2 callback;

    public ErrorResultHandler(int variant, Function2 callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Throwable error = (FuelError) o;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(error, "it");
                // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so callers can
                // iterate it but not add to it.
                EmptyList emptyList = EmptyList.INSTANCE;
                String localizedMessage = error.getLocalizedMessage();
                this.callback.invoke(emptyList, localizedMessage);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(error, "it");
                // Wrapping the empty list in a SearchResponse keeps the first argument non-null
                // for this variant.
                SearchResponse response = new SearchResponse(EmptyList.INSTANCE, null);
                String localizedMessage = error.getLocalizedMessage();
                this.callback.invoke(response, localizedMessage);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(error, "it");
                String localizedMessage = error.getLocalizedMessage();
                this.callback.invoke(null, localizedMessage);
                return Unit.INSTANCE;
            }
        }
    }
}
