/*
 * Shared, stateless zero-argument function that reads the Cart singleton on each call and returns
 * true exactly when the cart is not juridical.
 */
package app.checkout;

import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartEmptyLambda extends Lambda implements Function0 {
    public static final CartEmptyLambda INSTANCE;

    static {
        INSTANCE = new CartEmptyLambda(0);
    }

    @Override
    public final Object invoke() {
        return !Cart.Companion.getInstance().isJuridical();
    }

    public CartEmptyLambda(int arity) {
        super(arity);
    }
}
