/*
 * Mirror of MessageCallbackAdapter with the kinds swapped. Kinds 0 and 1 take a c4.a_2 success
 * value and pass null to the one-argument callback. Any other kind takes a Y3.p_2 error and passes
 * its localized message. ResultDispatcher uses kinds 0 and 1 on the success side.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessCallbackAdapter extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Function1 callback;

    public SuccessCallbackAdapter(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                c4.a_2 it = (c4.a_2) value;
                // The value is only null-checked; its content is never read, so success carries no
                // data to the callback.
                Intrinsics.checkNotNullParameter(it, "it");
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 1: {
                c4.a_2 it = (c4.a_2) value;
                Intrinsics.checkNotNullParameter(it, "it");
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            default: {
                Y3.p_2 error = (Y3.p_2) value;
                Intrinsics.checkNotNullParameter(error, "it");
                // The localized message may be null, in which case this call looks the same as a
                // success call.
                callback.invoke(error.getLocalizedMessage());
                return Unit.INSTANCE;
            }
        }
    }
}
