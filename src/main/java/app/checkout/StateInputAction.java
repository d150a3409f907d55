/*
 * Sets the prompt text of a conditionally shown state input. It is shared as one stateless
 * instance.
 */
package app.checkout;

import app.validation.fields.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateInputAction extends Lambda implements Function1 {
    public static final StateInputAction instance = new StateInputAction(1);

    @Override
    public final Object invoke(Object p0) {
        InputDialogBuilder conditional = (InputDialogBuilder) p0;
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        // Overwrites the prompt each time it runs, so repeated calls leave the same text.
        conditional.getTextConfig().text = "Digite seu estado";
        return Unit.INSTANCE;
    }

    public StateInputAction(int arity) {
        super(arity);
    }
}
