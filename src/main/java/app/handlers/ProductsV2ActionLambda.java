/*
 * Zero-argument action whose behaviour and expected target type both depend on kind. Kind 0
 * expects a ProductsActivityV2, kind 1 a RegistrationScreen, and any other kind a
 * ProductDetailActivityV2. Each path returns Unit.
 */
package app.handlers;

import app.checkout.RegistrationScreen;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.activities.ProductsActivityV2;

public final class ProductsV2ActionLambda extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ProductsV2ActionLambda(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProductsActivityV2 productsActivityV2 = (ProductsActivityV2) this.target;
                // Marks the cart as recovered both in the view model's live value and in the db
                // under CART_RECOVERED. Then updateMenu runs so the menu is rebuilt after both
                // writes.
                productsActivityV2.getViewModel().getCartRecovered().setValue(Boolean.TRUE);
                CoreApplication.getDb().putBoolean("CART_RECOVERED", Boolean.TRUE);
                productsActivityV2.updateMenu();
                return kotlin.Unit.INSTANCE;
            case 1:
                RegistrationScreen registrationScreen = (RegistrationScreen) this.target;
                // The optional onDismiss callback runs before dismiss; a null callback is skipped.
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = registrationScreen.onDismiss;
                if (callback != null) {
                    callback.invoke();
                }
                registrationScreen.dismiss();
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here, so a target of another type throws
            // ClassCastException.
            default:
                ((ProductDetailActivityV2) this.target).updateProductInfo();
                return kotlin.Unit.INSTANCE;
        }
    }
}
