/*
 * Zero-argument callback that fires the click handler of the sheet's bound button through
 * callOnClick, so other code can reuse whatever that button does.
 */
package app.checkout;

import app.databinding.CartInputBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickLambda extends Lambda implements Function0 {
    public final CardDetailsSheet sheet;

    public ButtonClickLambda(CardDetailsSheet cardDetailsSheet) {
        super(0);
        this.sheet = cardDetailsSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The sheet's binding must be set before invoke; when it is null the call throws
        // UninitializedPropertyAccessException instead of clicking.
        CartInputBinding cartInputBinding = this.sheet.binding;
        if (cartInputBinding != null) {
            cartInputBinding.button.callOnClick();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
