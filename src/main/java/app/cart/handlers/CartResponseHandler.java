/*
 * Adapts one result value to a callback of another shape. Mode 2 calls it as a one-argument
 * function with null, dropping the value. Any other mode calls it as a three-argument function
 * with the value and two nulls.
 */
package app.cart.handlers;

public final class CartResponseHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.Function callback;
    public final int mode;

    public CartResponseHandler(kotlin.Function callback, int mode) {
        super(1);
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast depends on the mode, so the callback's arity must match its mode.
        if (mode == 2) {
            ((kotlin.jvm.functions.Function1) callback).invoke(null);
        } else {
            ((kotlin.jvm.functions.Function3) callback).invoke(value, null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
