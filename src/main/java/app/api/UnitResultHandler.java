/*
 * Sends a FuelError to a two-argument callback with its localized message in the second slot.
 * Variant 0 fills the first slot with Kotlin's empty list, so list-based callers get no null; any
 * other variant fills it with null.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitResultHandler extends Lambda implements Function1 {
    // Selects which handler body runs.
    public final int variant;
    public final Function2 callback;

    public UnitResultHandler(int variant, Function2 callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // The cast runs before the switch, so an argument that is not a FuelError fails with
        // ClassCastException in every variant; a null passes the cast and is rejected by
        // checkNotNullParameter.
        Throwable error = (FuelError) o;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(error, "it");
                EmptyList emptyList = EmptyList.INSTANCE;
                String localizedMessage = error.getLocalizedMessage();
                this.callback.invoke(emptyList, localizedMessage);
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
