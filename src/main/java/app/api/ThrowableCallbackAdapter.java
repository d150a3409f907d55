/*
 * Turns an ApiError into the argument a one-argument callback expects, with the argument chosen by
 * kind. Kind 0 sends null, kind 3 sends an empty list, and kinds 1, 2, 4 and any other value send
 * the error's localized message, which may be null. ResponseHandler builds this adapter with kinds
 * 0 to 5.
 */
package app.api;

import app.net.ApiError;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableCallbackAdapter extends Lambda implements Function1 {

    public final int kind;
    public final Function1 callback;

    public ThrowableCallbackAdapter(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        // Throws ClassCastException for any value that is not an ApiError; null gets through the
        // cast and is caught by the check in each branch.
        Throwable it = (ApiError)result;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 0 passes null, so no error details reach the callback.
                this.callback.invoke((Object) null);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke(it.getLocalizedMessage());
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke(it.getLocalizedMessage());
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 3 passes Kotlin's shared empty list instead of an error message.
                Object empty = EmptyList.INSTANCE;
                this.callback.invoke(empty);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke(it.getLocalizedMessage());
                return Unit.INSTANCE;
            // Covers 5 and any value outside 0 to 4, and behaves the same as kinds 1, 2 and 4.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke(it.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
