/*
 * Callback that, given a G2.c_2, calls its a method with the card sheet's CPF field, the label
 * "CPF", false, and a CartActionFunction of kind 4 built on the same sheet. target must be a
 * CardDetailsSheet, otherwise the cast fails.
 */
package app.callbacks;

import app.cart.handlers.CartActionFunction;
import app.checkout.CardDetailsSheet;

public final class CartActionCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int kind;

    public CartActionCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        CardDetailsSheet sheet = (CardDetailsSheet) target;
        ((G2.c_2) o).a(sheet.binding.cpfEditText, "CPF", false, new CartActionFunction(sheet, 4));
        return kotlin.Unit.INSTANCE;
    }
}
