/*
 * Callback for the deny answer sent by ProductListViewModel.denyCapture: it casts its argument to
 * String and runs the stored listener only when that string is null.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DenyResultHandler extends Lambda implements Function1 {

    public final Function0<Unit> onDenied;

    public DenyResultHandler(Function0<Unit> listener) {
        super(1);
        this.onDenied = listener;
    }

    @Override
    public final Object invoke(Object errorMessage) {
        if ((String) errorMessage == null) {
            onDenied.invoke();
        }
        return Unit.INSTANCE;
    }
}
