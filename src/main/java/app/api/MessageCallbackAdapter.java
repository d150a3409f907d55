/*
 * Adapts a result value to a one-argument callback according to kind. Kinds 0 and 1 expect a
 * Y3.p_2 error and pass its localized message. Any other kind expects a c4.a_2 and passes null.
 * ResultDispatcher registers kinds 0 and 1 as failure handlers, so the callback gets a message on
 * failure and, through SuccessCallbackAdapter, null on success.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageCallbackAdapter extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Function1 callback;

    public MessageCallbackAdapter(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Y3.p_2 error = (Y3.p_2) value;
                Intrinsics.checkNotNullParameter(error, "it");
                // The message can itself be null, so a null argument does not always mean success.
                callback.invoke(error.getLocalizedMessage());
                return Unit.INSTANCE;
            }
            case 1: {
                Y3.p_2 error = (Y3.p_2) value;
                Intrinsics.checkNotNullParameter(error, "it");
                callback.invoke(error.getLocalizedMessage());
                return Unit.INSTANCE;
            }
            default: {
                // A value of the wrong type for the kind fails this cast with ClassCastException.
                c4.a_2 it = (c4.a_2) value;
                Intrinsics.checkNotNullParameter(it, "it");
                callback.invoke(null);
                return Unit.INSTANCE;
            }
        }
    }
}
