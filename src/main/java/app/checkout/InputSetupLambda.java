/*
 * Fills in the builder passed as the argument for a CheckoutPaymentDialog, then returns Unit. It
 * pairs an IsDrivethruChecked condition with HouseNumberPrompt.instance and sets
 * ShowFirstErrorAction, both bound to the same dialog.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputSetupLambda extends Lambda implements Function1 {
    public final CheckoutPaymentDialog viewModel;

    public InputSetupLambda(final CheckoutPaymentDialog viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        E2.d_2 builder = (F2.b_2)input;
        final CheckoutPaymentDialog viewModel = this.viewModel;
        builder.b(new IsDrivethruChecked(viewModel), HouseNumberPrompt.instance);
        builder.e = new ShowFirstErrorAction(viewModel);
        return Unit.INSTANCE;
    }
}
