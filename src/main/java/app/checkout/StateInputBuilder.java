/*
 * Configures the state input of a card payment fragment. It adds a condition paired with the state
 * prompt action, and it routes that input's errors to StateErrorHandler, which marks the state
 * field and scrolls to it.
 */
package app.checkout;

import app.validation.InputRules;
import app.validation.fields.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateInputBuilder extends Lambda implements Function1 {
    public final CardPaymentFragment owner;

    public StateInputBuilder(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.owner = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        InputRules input = (InputDialogBuilder) p0;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        CardPaymentFragment cardPaymentFragment = this.owner;
        // The condition lambda and StateInputAction are passed together to addCondition. The
        // condition is built with the fragment.
        input.addCondition(new DrivethruCheckFieldLambda(cardPaymentFragment), StateInputAction.instance);
        // Assigning the validator replaces any earlier one, so only the state error handler
        // receives this input's errors.
        input.validator = new StateErrorHandler(cardPaymentFragment);
        return Unit.INSTANCE;
    }
}
