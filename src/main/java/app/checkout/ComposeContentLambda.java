/*
 * Compose content callback that draws one clickable button whose action clicks the
 * CheckoutPaymentDialog's submit button through MultiActionLambda kind 0.
 */
package app.checkout;

import app.compose.ComposeButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final CheckoutPaymentDialog viewModel;

    public ComposeContentLambda(final CheckoutPaymentDialog viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        // When the change flags masked with 0xB equal 2 and the composer is skipping, the group is
        // skipped and the previous output stays.
        if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Kind 0 makes MultiActionLambda call callOnClick on the submit button, so both
            // buttons run the same handler.
            ComposeButtons.ClickableButton(true, null, null, androidx.compose.foundation.layout.d_2.a, 0L, new MultiActionLambda(this.viewModel, 0), composer, 3078, 22);
        }
        return Unit.INSTANCE;
    }
}
