/*
 * Callback for the accept answer sent by ProductListViewModel.acceptCapture: it casts its single
 * argument to String and runs the stored listener only when that string is null, returning Unit
 * either way.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AcceptResultHandler extends Lambda implements Function1 {

    public final Function0<Unit> onAccepted;

    public AcceptResultHandler(Function0<Unit> listener) {
        super(1);
        this.onAccepted = listener;
    }

    @Override
    public final Object invoke(Object errorMessage) {
        if ((String) errorMessage == null) {
            onAccepted.invoke();
        }
        return Unit.INSTANCE;
    }
}
